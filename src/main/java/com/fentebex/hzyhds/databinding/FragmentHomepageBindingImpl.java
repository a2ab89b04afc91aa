/*
 * Fills FragmentHomepageBinding from a layout rooted at a NestedScrollView. mapBindings resolves a
 * thirteen-slot array, and the constructor casts twelve slots and passes them in the parent's
 * argument order, then tags the root and marks the binding dirty. The field each view lands in is
 * decided by its slot number in sViewsWithIds, not by the order of the put calls. The dirty-flag
 * long, guarded by this object's lock, is the only mutable state, and executeBindings clears it
 * without writing to any view.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fentebex.hzyhds.base.BaseViewModel;
import com.csdn.roundview.RoundButton;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot number feeds the constructor casts. For example, R.id.constraint is slot
        // 3 and becomes primaryButton, and R.id.cut is slot 12 and becomes quaternaryButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232335, 1);
        sViewsWithIds.put(R.id.mtrl_internal_children_alpha_tag, 2);
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.disjoint, 6);
        sViewsWithIds.put(R.id.disableHome, 7);
        sViewsWithIds.put(R.id.disableScroll, 8);
        sViewsWithIds.put(R.id.disableIntraAutoTransition, 9);
        sViewsWithIds.put(R.id.direct, 10);
        sViewsWithIds.put(R.id.disablePostScroll, 11);
        sViewsWithIds.put(R.id.cut, 12);
    }

    public FragmentHomepageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Thirteen slots: slot 0 for the root and slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class does not match its cast, such as a view at slot 3 that is not a
        // RoundButton, makes construction fail with ClassCastException.
        super(bindingComponent, root
            , (RoundButton) bindings[3]
            , (RoundButton) bindings[5]
            , (RoundButton) bindings[4]
            , (RoundButton) bindings[12]
            , (CardView) bindings[10]
            , (CardView) bindings[7]
            , (CardView) bindings[9]
            , (CardView) bindings[11]
            , (CardView) bindings[8]
            , (CardView) bindings[6]
            , (LinearLayout) bindings[2]
            , (ViewPager2) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void refreshViews() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit 0x2, so a first call from the
                // constructor leaves exactly one pending rebind.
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
        // Only id 1 returns true; other ids return false and change nothing.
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
        // Always false, because no field is observed, so no change can queue a rebind from here.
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
