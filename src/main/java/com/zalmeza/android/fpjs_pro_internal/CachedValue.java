/*
 * Holds an immutable string and long timestamp, and separately a static seed that nextSeed
 * refreshes on a fixed call count. The two getters advance the shared counters flowState and
 * flowStep, and getValue checks their parity before returning.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Random;

public final class CachedValue {
   public static int cachedSeed;
   public static int callCount;
   private static int flowState = 1;
   private static int flowStep;
   private final String value;
   private final long timestamp;

   public CachedValue(String value, long timestamp) {
      this.value = value;
      this.timestamp = timestamp;
   }

   public final String getValue() {
      int zero = 2 % 2;
      int step = flowStep;
      // ((a|b)<<1)-(a^b) equals a+b, so next is flowStep+77; flowStep starts at 0 and getTimestamp
      // only sets it to flowState+119 with flowState odd, so it stays even, next stays odd and the
      // throw is skipped.
      int next = ((step | 0x4d) << 1) - (step ^ 0x4d);
      flowState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return value;
   }

   public final long getTimestamp() {
      int zero = 2 % 2;
      int state = flowState;
      int step = state + 27;
      flowStep = step % 128;
      int parity = step % 2;
      long timestamp = this.timestamp;
      int next = ((state | 0x77) << 1) - (state ^ 0x77);
      flowStep = next % 128;
      int nextParity = next % 2;
      return timestamp;
   }

   // Draws a new random seed once every 6644965 calls and returns the cached one otherwise.
   public static int nextSeed() {
      int count = callCount;
      int remainder = count % 6644965;
      callCount = count + 1;
      if (remainder != 0) {
         return cachedSeed;
      }
      // callCount starts at 0, so the very first call draws; every seed lies in 0..295219394.
      return cachedSeed = new Random().nextInt(295219395);
   }
}
