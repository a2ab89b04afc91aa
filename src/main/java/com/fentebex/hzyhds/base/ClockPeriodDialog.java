/*
 * Dialog that shows one fixed layout as its content, applying a theme resource given to the Dialog
 * constructor.
 */
package com.fentebex.hzyhds.base;

import com.fentebex.hzyhds.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClockPeriodDialog extends Dialog {
   public final int layoutRes;

   public ClockPeriodDialog(@NonNull Context context) {
      // The int passed to super is the theme resource id that Dialog takes; layoutRes is fixed
      // here and read in onCreate.
      super(context, 2131821327);
      this.layoutRes = R.layout.material_clock_period_toggle;
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.layoutRes);
   }
}
