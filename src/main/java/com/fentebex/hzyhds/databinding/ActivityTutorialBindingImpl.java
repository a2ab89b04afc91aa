/*
 * Resolves seven ids into an eight-slot array under a NestedScrollView root and hands all seven
 * views to the parent, then marks itself dirty and requests a rebind. Dirty state lives in one
 * field read and written under the instance lock.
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

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {
   public long mDirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Slot 1 becomes pageImage and slot 2 pageText; slots 3 to 7 are the buttons.
      sViewsWithIds.put(R.id.navigation_bar_item_active_indicator_view, 1);
      sViewsWithIds.put(2131232300, 2);
      sViewsWithIds.put(R.id.counterclockwise, 3);
      sViewsWithIds.put(R.id.currentState, 4);
      sViewsWithIds.put(R.id.custom, 5);
      sViewsWithIds.put(R.id.customPanel, 6);
      sViewsWithIds.put(R.id.cos, 7);
   }

   public ActivityTutorialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Eight slots: the root at 0 plus seven ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // nextButton comes from slot 7, the last id in the table, while prevButton, skipButton,
      // doneButton and helpButton take slots 3 to 6 in order.
      super(
         bindingComponent,
         root,
         (RoundButton)bindings[7],
         (RoundButton)bindings[3],
         (RoundButton)bindings[4],
         (RoundButton)bindings[5],
         (RoundButton)bindings[6],
         (ImageView)bindings[1],
         (TextView)bindings[2]
      );
      NestedScrollView view = (NestedScrollView)bindings[0];
      view.setTag(null);
      this.setRootTag(root);
      // Marks everything dirty so hasPendingBindings reports true until executeBindings runs.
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
      // Only id 1 is accepted; a value of a type other than BaseViewModel throws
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
      // No observable fields are registered, so no change is ever reported.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
