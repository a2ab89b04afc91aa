// Stand-in for the ad SDK's interstitial: records each click it was handed (r, v).
package com.sigmob.sdk.newInterstitial;

public class h {
   public static Object[] lastCall;

   public static void r(h target, android.view.View view) {
      lastCall = new Object[] {"r", target, view};
   }

   public static void v(h target, android.view.View view) {
      lastCall = new Object[] {"v", target, view};
   }
}
