/*
 * Abstract binding holding five RoundButtons, one ImageView and one TextView, each final and
 * assigned once in the constructor.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
   @NonNull
   public final RoundButton nextButton;
   @NonNull
   public final RoundButton prevButton;
   @NonNull
   public final RoundButton skipButton;
   @NonNull
   public final RoundButton doneButton;
   @NonNull
   public final RoundButton helpButton;
   @NonNull
   public final ImageView pageImage;
   @NonNull
   public final TextView pageText;

   /**
    * The five RoundButton parameters share one type, so the compiler cannot catch a swap; the
    * shown subclass passes slots 7, 3, 4, 5 and 6 for next, prev, skip, done and help.
    */
   public ActivityTutorialBinding(
      Object _bindingComponent,
      View _root,
      RoundButton nextButton,
      RoundButton prevButton,
      RoundButton skipButton,
      RoundButton doneButton,
      RoundButton helpButton,
      ImageView pageImage,
      TextView pageText
   ) {
      super(_bindingComponent, _root, 0);
      this.nextButton = nextButton;
      this.prevButton = prevButton;
      this.skipButton = skipButton;
      this.doneButton = doneButton;
      this.helpButton = helpButton;
      this.pageImage = pageImage;
      this.pageText = pageText;
   }
}
