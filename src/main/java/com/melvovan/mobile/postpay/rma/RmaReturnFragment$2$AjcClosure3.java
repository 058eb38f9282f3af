/*
 * Holds the arguments of one onTextChanged call of the second text watcher; running it calls
 * onTextChanged_aroundBody2, which adds the common-class interception layer.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnFragment$2$AjcClosure3 extends AroundClosure {
   public RmaReturnFragment$2$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order matches the array built in onTextChanged, and null is returned because the
      // callback is void.
      RmaReturnFragment$2.onTextChanged_aroundBody2((RmaReturnFragment$2) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
      return null;
   }
}
