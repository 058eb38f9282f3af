/*
 * Holds the arguments of one onTextChanged call of the per-option text watcher; running it calls
 * the plain body, which reports the text for that option.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnFragment$3$AjcClosure1 extends AroundClosure {
   public RmaReturnFragment$3$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read in the order onTextChanged_aroundBody2 packs them: watcher, text, three
      // boxed ints, then the join point.
      RmaReturnFragment$3.onTextChanged_aroundBody0((RmaReturnFragment$3) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
      return null;
   }
}
