package com.galvalin.chezhu.ui.location;

import android.support.v7.app.AlertDialog;
import android.view.View;

public final class _$$Lambda$NearbyOilStationActivity$WvhhR6YGIr3_RMeQF5uH1z6aw54 implements View.OnClickListener {
    private final NearbyOilStationActivity activity;
    private final double value1;
    private final double value2;
    private final AlertDialog dialog;

    public _$$Lambda$NearbyOilStationActivity$WvhhR6YGIr3_RMeQF5uH1z6aw54(NearbyOilStationActivity nearbyOilStationActivity, double d, double d2, AlertDialog alertDialog) {
        this.activity = nearbyOilStationActivity;
        this.value1 = d;
        this.value2 = d2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openNavigationInAmap(this.value1, this.value2, this.dialog, view);
    }
}
