/*
 * Typed handle for the activity_nearby_oilstation layout, exposing its back ImageView and an AMap
 * MapView. Callers get one only through the static inflate and bind methods. Overloads without a
 * component take DataBindingUtil.getDefaultComponent() and forward to the Object-typed versions.
 * Those call the library with R.layout.activity_nearby_oilstation and cast the result.
 */
package com.galvalin.chezhu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvalin.chezhu.R;
import com.amap.api.maps.MapView;

public abstract class ActivityNearbyOilstationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * Declared as the AMap SDK's MapView, so the layout's view with this ID must be that class or
     * the subclass's cast fails.
     */
    @NonNull
    public final MapView mMapView;

    /**
     * Protected, so only a subclass builds it; the two views must arrive as back first, then the
     * map view.
     */
    protected ActivityNearbyOilstationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, MapView mMapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.mMapView = mMapView;
    }

    @NonNull
    public static ActivityNearbyOilstationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityNearbyOilstationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the view is not added to
        // it.
        return (ActivityNearbyOilstationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_oilstation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNearbyOilstationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityNearbyOilstationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no container layout parameters.
        return (ActivityNearbyOilstationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_oilstation, null, false, component);
    }

    public static ActivityNearbyOilstationBinding bind(@NonNull View view) {
        // Binds an already-inflated activity_nearby_oilstation view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityNearbyOilstationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which layout the view came from.
        return (ActivityNearbyOilstationBinding)bind(component, view, R.layout.activity_nearby_oilstation);
    }
}
