// Stand-in for the ad SDK's express ad view: an empty frame.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
   public NativeExpressADView(Context context) {
      super(context);
   }
}
