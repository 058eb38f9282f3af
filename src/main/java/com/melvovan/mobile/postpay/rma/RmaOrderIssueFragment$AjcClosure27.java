/*
 * Around closure for onActivityResult. Slots 1 and 2 hold the boxed request and result codes,
 * which are unboxed with intValue, slot 3 the returned Intent and slot 4 the join point, and run
 * returns null.
 */
package com.melvovan.mobile.postpay.rma;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaOrderIssueFragment$AjcClosure27 extends AroundClosure {
   public RmaOrderIssueFragment$AjcClosure27(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RmaOrderIssueFragment.onActivityResult_aroundBody26((RmaOrderIssueFragment)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
      return null;
   }
}
