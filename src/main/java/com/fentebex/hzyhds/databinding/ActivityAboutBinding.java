/*
 * Abstract binding that holds two TextView references, which a subclass finds in the inflated view
 * tree and passes to this constructor.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView noticeText;

   public ActivityAboutBinding(Object _bindingComponent, View _root, TextView titleText, TextView noticeText) {
      // Zero observable local fields, so no field-change listeners are registered.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.noticeText = noticeText;
   }
}
