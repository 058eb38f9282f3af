/*
 * Running this closure calls showRefundReshipSpinner_aroundBody16 for the stored fragment and join
 * point.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure17 extends AroundClosure {
   public RmaReturnFragment$AjcClosure17(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the fragment and slot 1 the join point; null is returned because the body is
      // void.
      RmaReturnFragment.showRefundReshipSpinner_aroundBody16((RmaReturnFragment) state[0], (JoinPoint) state[1]);
      return null;
   }
}
