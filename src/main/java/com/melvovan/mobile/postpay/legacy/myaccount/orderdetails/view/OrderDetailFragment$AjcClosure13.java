/*
 * An AroundClosure for the fragment's createRmaLabel body. Its state holds the fragment, a String
 * argument and the join point at indices 0 to 2, and run returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure13 extends AroundClosure {
   public OrderDetailFragment$AjcClosure13(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment.createRmaLabel_aroundBody12((OrderDetailFragment)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
