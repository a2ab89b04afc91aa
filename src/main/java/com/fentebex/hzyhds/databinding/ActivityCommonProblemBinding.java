/*
 * Abstract binding holding a RoundButton and an ImageView, both set once by the subclass
 * constructor and never reassigned.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
   @NonNull
   public final RoundButton actionButton;
   @NonNull
   public final ImageView iconView;

   public ActivityCommonProblemBinding(Object _bindingComponent, View _root, RoundButton actionButton, ImageView iconView) {
      // Zero local fields means nothing observable is tracked.
      super(_bindingComponent, _root, 0);
      this.actionButton = actionButton;
      this.iconView = iconView;
   }
}
