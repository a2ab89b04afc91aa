// Stand-in for the game-engine ads SDK's tagged receiver: counts the broadcasts it receives.
package com.unity3d.services.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c extends BroadcastReceiver {
   public final String tag;
   public int received;

   public c(String tag) {
      this.tag = tag;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      received++;
   }
}
