/*
 * An AroundClosure for the fragment's onCreateView lambda body. Its state holds the fragment at
 * index 0 and the join point at index 1, and run always returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure103 extends AroundClosure {
   public OrderDetailFragment$AjcClosure103(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment._lambda$onCreateView$0_aroundBody102((OrderDetailFragment)state[0], (JoinPoint)state[1]);
      return null;
   }
}
