/*
 * Declares the binding type for the dialog_contact layout. It exposes two RoundButton views as
 * final fields, which the constructor sets once, and offers a static inflate that builds the
 * binding.
 */
package com.fentebex.hzyhds.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;
import com.fentebex.hzyhds.R;

public abstract class DialogContactBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        // Matches the 0 passed to the superclass constructor as the count of observed local
        // fields.
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogContactBinding(Object _bindingComponent, View _root
        , RoundButton negativeButton, RoundButton positiveButton) {
        super(_bindingComponent, _root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public final RoundButton negativeButton;
    @NonNull
    public final RoundButton positiveButton;

    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must place
        // getRoot() into a dialog or window itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_contact, null, false);
    }
}
