package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the toolbox tab's eight tool cards and its four device summary texts.
 */
public abstract class FragmentSortBinding extends ViewDataBinding {

    public FragmentSortBinding(Object _bindingComponent, View _root
        , CardView oneKeyClearMemory, CardView clearMemoryBoost, CardView batteryManagement, CardView networkOptimization, CardView logManagement, CardView backupMine, CardView shareApp, CardView securityMonitoring, TextView mobileBrand, TextView systemRunMemory, TextView systemExistsMemory, TextView batteryNum) {
        super(_bindingComponent, _root, 0);
        this.oneKeyClearMemory = oneKeyClearMemory;
        this.clearMemoryBoost = clearMemoryBoost;
        this.batteryManagement = batteryManagement;
        this.networkOptimization = networkOptimization;
        this.logManagement = logManagement;
        this.backupMine = backupMine;
        this.shareApp = shareApp;
        this.securityMonitoring = securityMonitoring;
        this.mobileBrand = mobileBrand;
        this.systemRunMemory = systemRunMemory;
        this.systemExistsMemory = systemExistsMemory;
        this.batteryNum = batteryNum;
    }

    @NonNull
    public final CardView oneKeyClearMemory;
    @NonNull
    public final CardView clearMemoryBoost;
    @NonNull
    public final CardView batteryManagement;
    @NonNull
    public final CardView networkOptimization;
    @NonNull
    public final CardView logManagement;
    @NonNull
    public final CardView backupMine;
    @NonNull
    public final CardView shareApp;
    @NonNull
    public final CardView securityMonitoring;
    @NonNull
    public final TextView mobileBrand;
    @NonNull
    public final TextView systemRunMemory;
    @NonNull
    public final TextView systemExistsMemory;
    @NonNull
    public final TextView batteryNum;

    /**
     * Implementations decide what refreshing does. The one in FragmentSortBindingImpl has an empty
     * body.
     */
    public abstract void refreshSortViews();
}
