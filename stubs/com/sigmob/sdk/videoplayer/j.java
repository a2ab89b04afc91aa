// Stand-in for the ad SDK's video player: records the player it was handed.
package com.sigmob.sdk.videoplayer;

public class j {
   public static Object[] lastCall;

   public static void o(j target, android.media.MediaPlayer player) {
      lastCall = new Object[] {"o", target, player};
   }
}
