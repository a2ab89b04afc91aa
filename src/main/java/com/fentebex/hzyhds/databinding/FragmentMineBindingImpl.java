/*
 * Supplies the concrete FragmentMineBinding for a layout rooted at a ScrollView. mapBindings fills
 * eight slots, and the constructor passes four LinearLayouts from slots 7, 6, 4 and 5 and a
 * TextView from slot 2 to the parent. It then clears the root's tag, records the binding on the
 * root and calls invalidateAll. A single dirty-flag long under this object's lock tracks pending
 * work, and executeBindings only resets it.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix which view reaches which constructor argument: R.id.keyPosition is slot
        // 7 and becomes the first LinearLayout argument, and
        // R.id.navigation_bar_item_small_label_view is slot 2 and becomes the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiply, 1);
        sViewsWithIds.put(R.id.navigation_bar_item_small_label_view, 2);
        sViewsWithIds.put(R.id.materialToolbar2, 3);
        sViewsWithIds.put(R.id.mtrl_internal_children_alpha_min, 4);
        sViewsWithIds.put(R.id.mtrl_internal_children_alpha_max, 5);
        sViewsWithIds.put(R.id.keyPositionType, 6);
        sViewsWithIds.put(R.id.keyPosition, 7);
    }

    public FragmentMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at its slot; a mismatch throws ClassCastException
        // before the binding exists.
        super(bindingComponent, root
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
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
        // Accepts id 1 only. A non-null value that is not a BaseViewModel throws
        // ClassCastException, while null passes the cast.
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
        // No observable fields are tracked, so changes never trigger a rebind through this path.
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
