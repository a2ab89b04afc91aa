/*
 * Maps a LinearLayout root and two ids into a three-slot array, passes the tab layout and pager up
 * to the parent, and clears the root's tag. Construction ends with invalidateAll, so a rebind is
 * requested before any variable is set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fentebex.hzyhds.base.BaseViewModel;
import com.flyco.tablayout.CommonTabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
   public long mDirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Slot 1 becomes viewPager and slot 2 tabLayout, the reverse of the parent's argument order.
      sViewsWithIds.put(2131232345, 1);
      sViewsWithIds.put(R.id.fragment_container_view_tag, 2);
   }

   public ActivityMainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CommonTabLayout)bindings[2], (ViewPager2)bindings[1]);
      LinearLayout view = (LinearLayout)bindings[0];
      view.setTag(null);
      // setRootTag attaches this binding to the root view so it can be looked up from that view
      // later.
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
         // Any nonzero value counts as pending, so -1 and 2 both report true.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // A null value passes the cast; a value of another type throws ClassCastException.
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
