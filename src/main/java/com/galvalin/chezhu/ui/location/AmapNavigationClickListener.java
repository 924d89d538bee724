/*
 * Binds a point and its dialog to a click. The coordinates and dialog are fixed at construction,
 * and each click hands them, together with the clicked view, to the activity's
 * openNavigationInAmap.
 */
package com.galvalin.chezhu.ui.location;

import android.support.v7.app.AlertDialog;
import android.view.View;

public final class AmapNavigationClickListener implements View.OnClickListener {
    private final NearbyOilStationActivity activity;
    private final double latitude;
    private final double longitude;
    private final AlertDialog dialog;

    public AmapNavigationClickListener(NearbyOilStationActivity activity, double latitude, double longitude, AlertDialog dialog) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openNavigationInAmap(this.latitude, this.longitude, this.dialog, view);
    }
}
