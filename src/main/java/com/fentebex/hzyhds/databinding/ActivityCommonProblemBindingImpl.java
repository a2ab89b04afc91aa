/*
 * Resolves a three-slot view array from the root by id, hands slot 2 to the parent as actionButton
 * and slot 1 as iconView, then marks itself dirty and requests a rebind. Binding state is one
 * field guarded by the instance lock.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;
import com.csdn.roundview.RoundButton;

public class ActivityCommonProblemBindingImpl extends ActivityCommonProblemBinding {
   public long mDirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Slot 0 is the NestedScrollView root, so two ids give an array of three.
      sViewsWithIds.put(R.id.navigation_bar_item_active_indicator_view, 1);
      sViewsWithIds.put(R.id.closest, 2);
   }

   public ActivityCommonProblemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private ActivityCommonProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A slot whose view has a different type throws ClassCastException here, aborting
      // construction.
      super(bindingComponent, root, (RoundButton)bindings[2], (ImageView)bindings[1]);
      NestedScrollView view = (NestedScrollView)bindings[0];
      view.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Writing under the lock keeps this from interleaving with executeBindings clearing the
         // field on another thread.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Nonzero, including the initial -1, means pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only id 1 is accepted; any other id returns false.
      if (1 == variableId) {
         BaseViewModel viewModel = (BaseViewModel)variable;
      } else {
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
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
