/*
 * Around closure for validateMessage. run must return Object, so the boolean result is boxed with
 * Conversions.booleanObject and the caller has to unbox it.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaOrderIssueFragment$AjcClosure17 extends AroundClosure {
   public RmaOrderIssueFragment$AjcClosure17(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(RmaOrderIssueFragment.validateMessage_aroundBody16((RmaOrderIssueFragment)state[0], (JoinPoint)state[1]));
   }
}
