/*
 * Wraps a fixed timestamp long as a ValueProvider; getValue returns it boxed after getTimestamp
 * reads it, and both methods update flowStep.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongValue extends ValueProvider {
   private static int flowState = 1;
   private static int flowStep;
   private final long timestampMillis;

   @Override
   public final Object getValue() {
      int zero = 2 % 2;
      // flowState is never assigned, so it stays 1: 1+15, 1+41 and 1+99 are all even, no crash
      // branch runs, and flowStep ends at 1+13=14.
      int state = flowState;
      int step = (state & 0xf) + (state | 0xf);
      flowStep = step % 128;
      int parity = step % 2;
      Long timestamp = getTimestamp();
      if (parity != 0) {
         int crash = 17 / 0;
      }
      int current = flowState;
      int next = (current ^ 0xd) + ((current & 0xd) << 1);
      flowStep = next % 128;
      int nextParity = next % 2;
      return timestamp;
   }

   public LongValue(long timestampMillis) {
      super(null);
      this.timestampMillis = timestampMillis;
   }

   private Long getTimestamp() {
      int zero = 2 % 2;
      int state = flowState;
      int step = (state ^ 0x29) + ((state & 0x29) << 1);
      flowStep = step % 128;
      if (step % 2 != 0) {
         Long.valueOf(timestampMillis);
         throw null;
      }
      Long timestamp = timestampMillis;
      int current = flowState;
      int next = ((current | 0x63) << 1) - (current ^ 0x63);
      flowStep = next % 128;
      if (next % 2 != 0) {
         int crash = 7 / 0;
      }
      return timestamp;
   }
}
