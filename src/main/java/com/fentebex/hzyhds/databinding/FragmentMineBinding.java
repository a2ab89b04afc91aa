package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the rows of the mine tab.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    public FragmentMineBinding(Object _bindingComponent, View _root
        , LinearLayout loginButton, LinearLayout privacyButton, LinearLayout userAgreementButton, LinearLayout contactButton, TextView aboutButton) {
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.privacyButton = privacyButton;
        this.userAgreementButton = userAgreementButton;
        this.contactButton = contactButton;
        this.aboutButton = aboutButton;
    }

    @NonNull
    public final LinearLayout loginButton;
    @NonNull
    public final LinearLayout privacyButton;
    @NonNull
    public final LinearLayout userAgreementButton;
    @NonNull
    public final LinearLayout contactButton;
    @NonNull
    public final TextView aboutButton;
}
