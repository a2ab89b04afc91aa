/*
 * Connects a layout to a binding object by looking up its root and the view with id web, then
 * passing that WebView to the parent class. The constructor then tags the root and marks the
 * binding dirty. The only state is one long, mDirtyFlags, guarded by this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; R.id.web goes to slot
     * 1, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
    }

    public ActivityWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 2 is one slot for the root plus one for each entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at slot 1 is not a WebView, this cast throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (WebView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x2 and a
        // first rebind is queued.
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
        // Only variable id 1 returns true; any other id returns false. A non-null value that is
        // not a BaseViewModel throws ClassCastException, while null passes the cast.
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
        // No fields are observed here, so a field change never asks for a rebind.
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
