/*
 * A BaseDialog that offers navigation to one point. newInstance stores the latitude and longitude
 * in the fragment arguments, and initViews reads them back. It shows a button for each of the two
 * map packages that AppManager finds installed, and hands the point to the matching MapUtil call.
 */
package com.galvalin.chezhu.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.utils.AppManager;
import com.galvalin.chezhu.utils.MapUtil;

/**
 * Offers the installed map apps MapUtil can navigate with to the given point.
 */
public class MapSelectDialog extends BaseDialog {
    private static final String LAT = "lat";
    private static final String LON = "lon";

    /**
     * The framework keeps arguments when the fragment is recreated, so the coordinates survive
     * where plain fields would not.
     */
    public static MapSelectDialog newInstance(double lat, double lon) {
        Bundle bundle = new Bundle();
        bundle.putDouble(LAT, lat);
        bundle.putDouble(LON, lon);
        MapSelectDialog dialog = new MapSelectDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int obtainCreateViewID() {
        return R.layout.dialog_map_select;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        // getArguments() is null when the dialog was not built through newInstance, and this line
        // then throws.
        double lat = getArguments().getDouble(LAT);
        double lon = getArguments().getDouble(LON);
        boolean gaode = AppManager.isAppInstalled(MapUtil.GAODE_PKG);
        boolean baidu = AppManager.isAppInstalled(MapUtil.BAIDU_PKG);
        View btnGaode = findView(R.id.btnGaode);
        View btnBaidu = findView(R.id.btnBaidu);
        btnGaode.setVisibility(gaode ? View.VISIBLE : View.GONE);
        btnBaidu.setVisibility(baidu ? View.VISIBLE : View.GONE);
        // The no-map text shows only when neither package is installed; for example, GAODE_PKG
        // missing and BAIDU_PKG present shows just btnBaidu.
        findView(R.id.tvNoMap).setVisibility(gaode || baidu ? View.GONE : View.VISIBLE);
        btnGaode.setOnClickListener(v -> {
            MapUtil.openGaoDe(getContext(), lat, lon);
            dismiss();
        });
        btnBaidu.setOnClickListener(v -> {
            MapUtil.openBaidu(getContext(), lat, lon);
            dismiss();
        });
        findView(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
