/*
 * Stores an immutable key and value; only the value has a getter, which checks a counter before
 * returning it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class KeyValuePair {
   private static int flowStep;
   private static int flowState = 1;
   private final String key;
   private final String value;

   public KeyValuePair(String key, String value) {
      this.key = key;
      this.value = value;
   }

   public final String getValue() {
      int zero = 2 % 2;
      int step = flowStep;
      // flowStep is never written, so it stays 0, next is 79 and odd, and the value is returned.
      int next = (step ^ 0x4f) + ((step & 0x4f) << 1);
      flowState = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return value;
   }
}
