/*
 * Wires the dialog_contact layout into DialogContactBinding. mapBindings fills a four-slot array
 * from the root and three ids, and the constructor passes slots 2 and 3 on as the negative and
 * positive buttons. After tagging the root, it sets mDirtyFlags to 0x2 and asks for a rebind.
 * executeBindings only clears the flags, so this class never writes a view value.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;
import com.csdn.roundview.RoundButton;

public class DialogContactBindingImpl extends DialogContactBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which view becomes which field: R.id.clockwise lands in slot 2 and
        // becomes negativeButton, and R.id.collapseActionView lands in slot 3 and becomes
        // positiveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialButton2, 1);
        sViewsWithIds.put(R.id.clockwise, 2);
        sViewsWithIds.put(R.id.collapseActionView, 3);
    }

    public DialogContactBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundButton) bindings[2]
            , (RoundButton) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x2 so that
        // hasPendingBindings reports true until executeBindings runs.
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
        // Accepts id 1 only and returns false for any other id; the cast throws ClassCastException
        // for a non-null value of another type.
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
