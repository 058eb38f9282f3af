/*
 * Around closure that carries the innermost text-change step of RmaOrderIssueFragment$1, so the
 * crash-handling aspect can run it later from saved state.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaOrderIssueFragment$1$AjcClosure1 extends AroundClosure {
   public RmaOrderIssueFragment$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots are read in the order onTextChangedAdvice packed them: watcher, text, boxed start,
      // before and count, then the join point. The void body leaves null to return.
      RmaOrderIssueFragment$1.onTextChangedBody((RmaOrderIssueFragment$1)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
