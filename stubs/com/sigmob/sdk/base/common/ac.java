// Stand-in for the ad SDK's extra-parameter hook.
package com.sigmob.sdk.base.common;

public final class ac {
   private ac() {}

   public interface a {
      void onAddExtra(Object extra);
   }
}
