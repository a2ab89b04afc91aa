// Stand-in for the ad SDK's ad manager: records the extras it was handed.
package com.sigmob.sdk.manager;

public class b {
   public static Object[] lastCall;

   public static void f(Object extra, java.util.Map<String, ?> extras) {
      lastCall = new Object[] {"f", extra, extras};
   }
}
