/*
 * Maps a RelativeLayout root and one FrameLayout into a two-slot array, exposes neither view as a
 * field, and keeps only the dirty state that invalidateAll sets and executeBindings clears.
 */
package com.fentebex.hzyhds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentebex.hzyhds.base.BaseViewModel;
import com.fentebex.hzyhds.R;

/**
 * Binding for the splash layout.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
   public long mDirtyFlags = -1L;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // One id at slot 1 plus the root at slot 0 gives the size 2 passed to mapBindings.
      sViewsWithIds.put(R.id.layout, 1);
   }

   public ActivitySplashBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // The FrameLayout is kept only as a local; its cast still fails construction if that view
      // has another type.
      FrameLayout layout = (FrameLayout)bindings[1];
      RelativeLayout view = (RelativeLayout)bindings[0];
      view.setTag(null);
      this.setRootTag(root);
      // Starts the binding pending so the parent schedules a first rebind.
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
         // -1 and 2 both count as pending; only 0 does not.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // A non-null value that is not a BaseViewModel throws ClassCastException; other ids return
      // false.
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
