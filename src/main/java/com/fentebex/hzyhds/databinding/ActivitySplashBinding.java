/*
 * Abstract binding with no view fields; it only passes a local field count of zero to the parent.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
   public ActivitySplashBinding(Object _bindingComponent, View _root) {
      super(_bindingComponent, _root, 0);
   }
}
