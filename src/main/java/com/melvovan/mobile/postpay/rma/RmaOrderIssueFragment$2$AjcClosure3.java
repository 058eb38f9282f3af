/*
 * Around closure that carries the outer text-change step of RmaOrderIssueFragment$2,
 * onTextChangedAdvice, for the aspect's interceptTryAndCatch call made in onTextChanged.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaOrderIssueFragment$2$AjcClosure3 extends AroundClosure {
   public RmaOrderIssueFragment$2$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indexes must match the array onTextChanged builds. Conversions.intValue unboxes the
      // three Integer slots back to int.
      RmaOrderIssueFragment$2.onTextChangedAdvice((RmaOrderIssueFragment$2)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
