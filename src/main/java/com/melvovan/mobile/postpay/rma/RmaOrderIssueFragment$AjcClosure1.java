/*
 * Around closure for the fragment's newInstance step. Its state holds only the join point, and run
 * returns whatever newInstance_aroundBody0 produces.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure1 extends AroundClosure {
   public RmaOrderIssueFragment$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RmaOrderIssueFragment.newInstance_aroundBody0((JoinPoint)state[0]);
   }
}
