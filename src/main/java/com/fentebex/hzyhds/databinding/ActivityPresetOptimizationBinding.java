package com.fentebex.hzyhds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Exposes the preset screen's buttons, its eight switches and its title.
 */
public abstract class ActivityPresetOptimizationBinding extends ViewDataBinding {
   @NonNull
   public final RoundButton closeButton;
   @NonNull
   public final RoundButton applyButton;
   @NonNull
   public final ImageView folderButton;
   @NonNull
   public final ImageView launchButton;
   @NonNull
   public final SwitchMaterial firstSwitch;
   @NonNull
   public final SwitchMaterial secondSwitch;
   @NonNull
   public final SwitchMaterial thirdSwitch;
   @NonNull
   public final SwitchMaterial fourthSwitch;
   @NonNull
   public final SwitchMaterial fifthSwitch;
   @NonNull
   public final SwitchMaterial sixthSwitch;
   @NonNull
   public final SwitchMaterial seventhSwitch;
   @NonNull
   public final SwitchMaterial eighthSwitch;
   @NonNull
   public final TextView titleText;

   public ActivityPresetOptimizationBinding(
      Object _bindingComponent,
      View _root,
      RoundButton closeButton,
      RoundButton applyButton,
      ImageView folderButton,
      ImageView launchButton,
      SwitchMaterial firstSwitch,
      SwitchMaterial secondSwitch,
      SwitchMaterial thirdSwitch,
      SwitchMaterial fourthSwitch,
      SwitchMaterial fifthSwitch,
      SwitchMaterial sixthSwitch,
      SwitchMaterial seventhSwitch,
      SwitchMaterial eighthSwitch,
      TextView titleText
   ) {
      super(_bindingComponent, _root, 0);
      this.closeButton = closeButton;
      this.applyButton = applyButton;
      this.folderButton = folderButton;
      this.launchButton = launchButton;
      this.firstSwitch = firstSwitch;
      this.secondSwitch = secondSwitch;
      this.thirdSwitch = thirdSwitch;
      this.fourthSwitch = fourthSwitch;
      this.fifthSwitch = fifthSwitch;
      this.sixthSwitch = sixthSwitch;
      this.seventhSwitch = seventhSwitch;
      this.eighthSwitch = eighthSwitch;
      this.titleText = titleText;
   }
}
