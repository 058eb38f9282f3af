/*
 * An AroundClosure for the fragment's createRmaLabel lambda body. Its state holds the fragment at
 * index 0 and the join point at index 1, and run always returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure101 extends AroundClosure {
   public OrderDetailFragment$AjcClosure101(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment._lambda$createRmaLabel$1_aroundBody100((OrderDetailFragment)state[0], (JoinPoint)state[1]);
      return null;
   }
}
