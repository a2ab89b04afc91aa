/*
 * Builds FragmentSortBinding for a layout rooted at a NestedScrollView. It passes eight CardViews
 * and four TextViews found through mapBindings to the parent constructor in a fixed slot order.
 * The root tag is then cleared, the binding is attached to the root view, and invalidateAll marks
 * it dirty. The dirty-flag long, guarded by this object's lock, is the only changing state;
 * refreshSortViews and executeBindings write nothing to the views.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;

public class FragmentSortBindingImpl extends FragmentSortBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots decide which field each view fills: R.id.design_navigation_view is slot 7 and goes
        // first among the CardViews, while R.id.navigation_bar_view is slot 1 and is the second
        // TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar_view, 1);
        sViewsWithIds.put(R.id.onUp, 2);
        sViewsWithIds.put(2131232304, 3);
        sViewsWithIds.put(2131232291, 4);
        sViewsWithIds.put(R.id.dragAnticlockwise, 5);
        sViewsWithIds.put(R.id.dimensions, 6);
        sViewsWithIds.put(R.id.design_navigation_view, 7);
        sViewsWithIds.put(R.id.dragDown, 8);
        sViewsWithIds.put(R.id.dragClockwise, 9);
        sViewsWithIds.put(R.id.dialog_button, 10);
        sViewsWithIds.put(R.id.dragLeft, 11);
        sViewsWithIds.put(R.id.dragEnd, 12);
    }

    public FragmentSortBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Thirteen slots: the root at 0 and twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at its slot; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root
            , (CardView) bindings[7]
            , (CardView) bindings[10]
            , (CardView) bindings[6]
            , (CardView) bindings[5]
            , (CardView) bindings[9]
            , (CardView) bindings[8]
            , (CardView) bindings[12]
            , (CardView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void refreshSortViews() {}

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
        // Only id 1 returns true; other ids return false.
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
        // Always false: nothing is observed, so no field change queues a rebind.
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
