/*
 * An AroundClosure for access$000_aroundBody104. Its state holds the fragment, a String and the
 * join point at indices 0 to 2, and run always returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure105 extends AroundClosure {
   public OrderDetailFragment$AjcClosure105(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment.access$000_aroundBody104((OrderDetailFragment)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
