/*
 * Wraps a fixed elapsed-milliseconds long as a ValueProvider whose getValue returns it boxed; both
 * methods advance the class's counters and throw unless flowStep is even.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ElapsedValue extends ValueProvider {
   private static int flowStep;
   private static int flowState = 1;
   private final long elapsedMillis;

   @Override
   public final Object getValue() {
      int zero = 2 % 2;
      int step = flowStep;
      // next is flowStep+123; from flowStep 0, getElapsed sets flowState to 101, and 101+117=218
      // sets flowStep to 90, so flowStep stays even and no throw branch runs.
      int next = ((step | 0x7b) << 1) - (step ^ 0x7b);
      flowState = next % 128;
      if (next % 2 == 0) {
         getElapsed();
         ((Object) null).hashCode();
         throw null;
      }
      Long elapsed = getElapsed();
      int state = flowState;
      int after = (state ^ 0x75) + ((state & 0x75) << 1);
      flowStep = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
      return elapsed;
   }

   public ElapsedValue(long elapsedMillis) {
      super(null);
      this.elapsedMillis = elapsedMillis;
   }

   private Long getElapsed() {
      int zero = 2 % 2;
      int step = flowStep;
      int next = (step ^ 0x65) + ((step & 0x65) << 1);
      flowState = next % 128;
      int parity = next % 2;
      long elapsed = this.elapsedMillis;
      if (parity == 0) {
         Long.valueOf(elapsed);
         ((Object) null).hashCode();
         throw null;
      }
      return elapsed;
   }
}
