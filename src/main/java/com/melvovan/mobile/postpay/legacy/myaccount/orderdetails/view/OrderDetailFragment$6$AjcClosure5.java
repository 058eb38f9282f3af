/*
 * An AroundClosure for the third button of OrderDetailFragment$6. When run, it ignores its args
 * and calls onButton3Body with the handler, dialog and join point stored in its state, in that
 * order.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$6$AjcClosure5 extends AroundClosure {
   public OrderDetailFragment$6$AjcClosure5(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment$6.onButton3Body((OrderDetailFragment$6)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
      return null;
   }
}
