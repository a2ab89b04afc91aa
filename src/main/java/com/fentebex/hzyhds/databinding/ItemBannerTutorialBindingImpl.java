/*
 * Provides ItemBannerTutorialBinding for a layout where only the FrameLayout root is resolved.
 * After clearing the root's tag and registering the binding on it, the constructor calls
 * invalidateAll to queue a first rebind. The single piece of state is the dirty-flag long behind
 * this object's lock: it is set to 0x2, read as pending when nonzero, and cleared by
 * executeBindings.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;

public class ItemBannerTutorialBindingImpl extends ItemBannerTutorialBinding  {

    public ItemBannerTutorialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only one slot is requested and no id map is given, so bindings[0] is the root and
        // nothing else.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemBannerTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true and other ids return false; a non-null value that is not a
        // BaseViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            // the view model is only type-checked, not stored
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
