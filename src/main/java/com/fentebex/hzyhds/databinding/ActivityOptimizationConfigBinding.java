/*
 * Abstract binding that holds nineteen views: ten SwitchMaterial toggles, two Sliders, three
 * TextViews, two ImageViews, one RoundButton and one LinearLayout. Every field is final and set
 * once in the constructor, so the subclass decides which inflated view each field gets by argument
 * position alone.
 */
package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityOptimizationConfigBinding extends ViewDataBinding {
   @NonNull
   public final RoundButton folderButton;
   @NonNull
   public final SwitchMaterial boostSwitch;
   @NonNull
   public final SwitchMaterial cleanSwitch;
   @NonNull
   public final SwitchMaterial memorySwitch;
   @NonNull
   public final SwitchMaterial cpuSwitch;
   /**
    * launchButton is typed as a LinearLayout, so only View-level calls such as click listeners
    * apply to it through this field.
    */
   @NonNull
   public final LinearLayout launchButton;
   @NonNull
   public final ImageView iconStart;
   @NonNull
   public final ImageView iconEnd;
   @NonNull
   public final Slider intensitySlider;
   @NonNull
   public final Slider speedSlider;
   @NonNull
   public final SwitchMaterial frameSwitch;
   @NonNull
   public final SwitchMaterial touchSwitch;
   @NonNull
   public final SwitchMaterial animSwitch;
   @NonNull
   public final SwitchMaterial gpuSwitch;
   @NonNull
   public final SwitchMaterial netSwitch;
   @NonNull
   public final SwitchMaterial batterySwitch;
   /**
    * The TextViews are plain references; nothing in the binding updates their text.
    */
   @NonNull
   public final TextView intensityText;
   @NonNull
   public final TextView speedText;
   @NonNull
   public final TextView titleText;

   /**
    * Arguments are positional and ten of them share the SwitchMaterial type, so swapping two
    * switches still compiles and only shows as the wrong toggle at run time; the subclass must
    * pass them in exactly this order.
    */
   public ActivityOptimizationConfigBinding(
      Object _bindingComponent,
      View _root,
      RoundButton folderButton,
      SwitchMaterial boostSwitch,
      SwitchMaterial cleanSwitch,
      SwitchMaterial memorySwitch,
      SwitchMaterial cpuSwitch,
      LinearLayout launchButton,
      ImageView iconStart,
      ImageView iconEnd,
      Slider intensitySlider,
      Slider speedSlider,
      SwitchMaterial frameSwitch,
      SwitchMaterial touchSwitch,
      SwitchMaterial animSwitch,
      SwitchMaterial gpuSwitch,
      SwitchMaterial netSwitch,
      SwitchMaterial batterySwitch,
      TextView intensityText,
      TextView speedText,
      TextView titleText
   ) {
      // A local field count of zero means the parent registers no observable fields for this
      // binding.
      super(_bindingComponent, _root, 0);
      this.folderButton = folderButton;
      this.boostSwitch = boostSwitch;
      this.cleanSwitch = cleanSwitch;
      this.memorySwitch = memorySwitch;
      this.cpuSwitch = cpuSwitch;
      this.launchButton = launchButton;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.intensitySlider = intensitySlider;
      this.speedSlider = speedSlider;
      this.frameSwitch = frameSwitch;
      this.touchSwitch = touchSwitch;
      this.animSwitch = animSwitch;
      this.gpuSwitch = gpuSwitch;
      this.netSwitch = netSwitch;
      this.batterySwitch = batterySwitch;
      this.intensityText = intensityText;
      this.speedText = speedText;
      this.titleText = titleText;
   }
}
