// Stand-in for the ad SDK's ad view: records the click it was handed.
package com.sigmob.sdk.base.views;

public class q {
   public static Object[] lastCall;

   public static void a(q target, android.view.View view) {
      lastCall = new Object[] {"a", target, view};
   }
}
