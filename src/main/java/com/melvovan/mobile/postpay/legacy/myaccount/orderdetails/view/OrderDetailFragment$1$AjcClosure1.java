/*
 * Lets the crash-handling aspect run a login callback's real body: proceeding calls run, which
 * unpacks the state captured at construction.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderDetailFragment$1$AjcClosure1 extends AroundClosure {
   public OrderDetailFragment$1$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot order must match the array built in onLoginCallback, and the boxed flag is unboxed
      // here.
      OrderDetailFragment$1.onLoginCallbackBody((OrderDetailFragment$1)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
