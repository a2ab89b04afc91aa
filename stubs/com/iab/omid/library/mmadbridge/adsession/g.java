// Stand-in for the measurement SDK's ad session: whether it was started (f) and finished (g).
package com.iab.omid.library.mmadbridge.adsession;

public class g {
   public boolean f;
   public boolean g;
}
