/*
 * An AroundClosure for the first button of OrderDetailFragment$6. When run, it ignores its args
 * and calls onButton1Body with the handler, dialog and join point stored in its state, in that
 * order.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$6$AjcClosure1 extends AroundClosure {
   public OrderDetailFragment$6$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment$6.onButton1Body((OrderDetailFragment$6)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
      return null;
   }
}
