/*
 * Maps thirteen ids into a fourteen-slot array under a NestedScrollView root and passes thirteen
 * views to the parent constructor: two RoundButtons, two ImageViews, eight SwitchMaterial toggles
 * and one TextView. After marking itself dirty it requests a rebind, and executeBindings only
 * clears that state.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;
import com.csdn.roundview.RoundButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ActivityPresetOptimizationBindingImpl extends ActivityPresetOptimizationBinding {
   public long mDirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // The first five entries match the optimization config binding slot for slot, while
      // R.id.coordinator moves to slot 13.
      sViewsWithIds.put(R.id.navigation_bar_item_active_indicator_view, 1);
      sViewsWithIds.put(2131232322, 2);
      sViewsWithIds.put(R.id.navigation_bar_item_icon_view, 3);
      sViewsWithIds.put(R.id.chronometer, 4);
      sViewsWithIds.put(2131232200, 5);
      sViewsWithIds.put(2131232199, 6);
      sViewsWithIds.put(2131232201, 7);
      sViewsWithIds.put(2131232209, 8);
      sViewsWithIds.put(2131232205, 9);
      sViewsWithIds.put(2131232207, 10);
      sViewsWithIds.put(2131232198, 11);
      sViewsWithIds.put(2131232204, 12);
      sViewsWithIds.put(R.id.coordinator, 13);
   }

   public ActivityPresetOptimizationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // 14 is the highest slot, 13, plus one for the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
   }

   private ActivityPresetOptimizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views go in parameter order, not slot order: RoundButtons from slots 4 and 13, ImageViews
      // from 1 and 3, switches from 11, 6, 5, 7, 12, 9, 10 and 8, then the TextView from slot 2.
      // Editing the table means editing this list too.
      super(
         bindingComponent,
         root,
         (RoundButton)bindings[4],
         (RoundButton)bindings[13],
         (ImageView)bindings[1],
         (ImageView)bindings[3],
         (SwitchMaterial)bindings[11],
         (SwitchMaterial)bindings[6],
         (SwitchMaterial)bindings[5],
         (SwitchMaterial)bindings[7],
         (SwitchMaterial)bindings[12],
         (SwitchMaterial)bindings[9],
         (SwitchMaterial)bindings[10],
         (SwitchMaterial)bindings[8],
         (TextView)bindings[2]
      );
      NestedScrollView view = (NestedScrollView)bindings[0];
      // The root's plain tag is cleared before setRootTag ties this binding to it.
      view.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Set under the instance lock so it cannot interleave with executeBindings resetting it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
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
