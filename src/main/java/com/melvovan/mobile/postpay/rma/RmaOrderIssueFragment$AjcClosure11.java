/*
 * Around closure for resetPhotoList. Slot 0 holds the fragment and slot 1 the join point, and run
 * returns null because the body is void.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure11 extends AroundClosure {
   public RmaOrderIssueFragment$AjcClosure11(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RmaOrderIssueFragment.resetPhotoList_aroundBody10((RmaOrderIssueFragment)state[0], (JoinPoint)state[1]);
      return null;
   }
}
