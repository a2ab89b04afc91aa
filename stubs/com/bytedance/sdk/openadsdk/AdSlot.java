// Stand-in for the ad SDK's ad request: the code id and screen orientation of a placement.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
   public final String codeId;
   public final int orientation;

   private AdSlot(String codeId, int orientation) {
      this.codeId = codeId;
      this.orientation = orientation;
   }

   public static final class Builder {
      private String codeId;
      private int orientation;

      public Builder setCodeId(String codeId) {
         this.codeId = codeId;
         return this;
      }

      public Builder setOrientation(int orientation) {
         this.orientation = orientation;
         return this;
      }

      public AdSlot build() {
         return new AdSlot(codeId, orientation);
      }
   }
}
