/*
 * Around closure for onRequestPermissionsResult. Slot 1 holds the boxed request code, which is
 * unboxed with intValue, slot 2 the permission names, slot 3 the grant results and slot 4 the join
 * point.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaOrderIssueFragment$AjcClosure25 extends AroundClosure {
   public RmaOrderIssueFragment$AjcClosure25(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RmaOrderIssueFragment.onRequestPermissionsResult_aroundBody24((RmaOrderIssueFragment)state[0], Conversions.intValue(state[1]), (String[])state[2], (int[])state[3], (JoinPoint)state[4]);
      return null;
   }
}
