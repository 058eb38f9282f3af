/*
 * Unwraps a Result2: a Success yields its value, while a Failure is stored in the failure field
 * and signalled by throwing the shared LightweightException, so a catching caller must read
 * failure from this same instance. Any other subtype throws NoWhenBranchMatchedException.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public final class ResultUnwrapper<E> implements Operation<E> {
   public Failure<? extends E> failure;

   @Override
   public final <V> V execute(Result2<? extends V, ? extends E> result) throws LightweightException {
      if (result instanceof Success) {
         return (V) ((Success) result).value;
      }
      if (result instanceof Failure) {
         failure = (Failure) result;
         throw LightweightException.INSTANCE;
      }
      throw new NoWhenBranchMatchedException();
   }
}
