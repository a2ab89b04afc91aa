/*
 * Declares a binding type with no view fields for the item_banner_tutorial layout, with a static
 * inflate that hands the caller's parent and attach flag straight to DataBindingUtil.
 */
package com.fentebex.hzyhds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.R;

public abstract class ItemBannerTutorialBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemBannerTutorialBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemBannerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, the parent is used only for layout parameters and the caller
        // must attach the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.item_banner_tutorial, root, attachToRoot);
    }
}
