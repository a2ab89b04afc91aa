// Stand-in for the game-engine ads SDK's client properties: the application context that its
// host sets at start.
package com.unity3d.services.core.properties;

import android.content.Context;

public final class a_2 {
   public static Context c;

   private a_2() {}
}
