/*
 * Binds a twenty-one-slot layout: a static table assigns twenty view ids to slots 1 to 20,
 * mapBindings fills the array from the root, and the constructor casts slots into the nineteen
 * parent fields. Slot 0 is the NestedScrollView root and slot 20 is held only as a local. A dirty
 * field guarded by the instance lock records pending work, which executeBindings simply clears.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;
import com.csdn.roundview.RoundButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ActivityOptimizationConfigBindingImpl extends ActivityOptimizationConfigBinding {
   /**
    * Initial -1 means pending before the constructor's invalidateAll narrows it to 2.
    */
   public long mDirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Slots 1 to 5 use the same five ids in the same order as the preset binding's table.
      sViewsWithIds.put(R.id.navigation_bar_item_active_indicator_view, 1);
      sViewsWithIds.put(2131232322, 2);
      sViewsWithIds.put(R.id.navigation_bar_item_icon_view, 3);
      sViewsWithIds.put(R.id.chronometer, 4);
      sViewsWithIds.put(2131232200, 5);
      sViewsWithIds.put(2131232302, 6);
      sViewsWithIds.put(2131232159, 7);
      sViewsWithIds.put(2131232197, 8);
      sViewsWithIds.put(2131232208, 9);
      sViewsWithIds.put(2131232206, 10);
      sViewsWithIds.put(2131232202, 11);
      sViewsWithIds.put(2131232292, 12);
      sViewsWithIds.put(2131232158, 13);
      sViewsWithIds.put(2131232203, 14);
      sViewsWithIds.put(R.id.clip_vertical, 15);
      sViewsWithIds.put(R.id.clip_horizontal, 16);
      sViewsWithIds.put(R.id.circle_center, 17);
      sViewsWithIds.put(R.id.clear_text, 18);
      sViewsWithIds.put(R.id.decelerateAndComplete, 19);
      // R.id.coordinator takes slot 20 here but slot 13 in the preset binding.
      sViewsWithIds.put(R.id.coordinator, 20);
   }

   public ActivityOptimizationConfigBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // 21 is the highest slot plus one, with slot 0 for the root; adding an id means raising it.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
   }

   private ActivityOptimizationConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in field order, not slot order. For example, folderButton is slot 4,
      // boostSwitch 17, cleanSwitch 18, intensitySlider 13 and titleText 2. When a view changes,
      // edit both the table entry and its position here.
      super(
         bindingComponent,
         root,
         (RoundButton)bindings[4],
         (SwitchMaterial)bindings[17],
         (SwitchMaterial)bindings[18],
         (SwitchMaterial)bindings[16],
         (SwitchMaterial)bindings[15],
         (LinearLayout)bindings[19],
         (ImageView)bindings[1],
         (ImageView)bindings[3],
         (Slider)bindings[13],
         (Slider)bindings[7],
         (SwitchMaterial)bindings[8],
         (SwitchMaterial)bindings[5],
         (SwitchMaterial)bindings[11],
         (SwitchMaterial)bindings[14],
         (SwitchMaterial)bindings[10],
         (SwitchMaterial)bindings[9],
         (TextView)bindings[12],
         (TextView)bindings[6],
         (TextView)bindings[2]
      );
      // Slot 20 gets no parent field, but the cast still requires that view to be a RoundButton.
      RoundButton roundButton = (RoundButton)bindings[20];
      NestedScrollView view = (NestedScrollView)bindings[0];
      view.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Writing under the lock keeps invalidateAll and executeBindings from interleaving on
         // different threads.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero state, including the starting -1, reports pending bindings.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only id 1 is accepted; null passes the cast and a value of another type throws
      // ClassCastException.
      if (1 == variableId) {
         BaseViewModel viewModel = (BaseViewModel)variable;
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this always reports no change.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound to views, so clearing the flag is all a rebind does.
         this.mDirtyFlags = 0L;
      }
   }
}
