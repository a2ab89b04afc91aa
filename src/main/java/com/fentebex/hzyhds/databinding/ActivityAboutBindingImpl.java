/*
 * Finds a layout's views by id, passes two of them up as the parent's text views, and tracks
 * pending bindings with one dirty field. Construction maps the tree into a six-slot array, then
 * marks the binding dirty and requests a rebind; executeBindings only clears the field.
 */
package com.fentebex.hzyhds.databinding;

import com.fentebex.hzyhds.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
   /**
    * Starts at -1 so a new instance reports pending work; invalidateAll sets it to 2 and
    * executeBindings resets it to 0.
    */
   public long mDirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Each id maps to a slot of the bindings array; slot 0 is the root, so five ids fill slots 1
      // to 5 and mapBindings is given 6.
      sViewsWithIds.put(R.id.autoComplete, 1);
      sViewsWithIds.put(R.id.action_menu_presenter, 2);
      sViewsWithIds.put(R.id.action_mode_bar_stub, 3);
      sViewsWithIds.put(R.id.action_mode_bar, 4);
      sViewsWithIds.put(2131232316, 5);
   }

   public ActivityAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 becomes titleText and slot 5 becomes noticeText. The casts must match the view
      // types in the layout, or construction fails with a ClassCastException.
      super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[5]);
      TextView progressBar = (TextView)bindings[4];
      TextView adView = (TextView)bindings[3];
      FrameLayout view_container = (FrameLayout)bindings[1];
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
      // be found from the view later.
      rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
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
      // Only id 1 is claimed and other ids return false; a non-null value that is not a
      // BaseViewModel throws ClassCastException.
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
