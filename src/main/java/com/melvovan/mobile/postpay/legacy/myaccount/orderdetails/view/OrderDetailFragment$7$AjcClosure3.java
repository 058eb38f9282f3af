package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for onButton2 of OrderDetailFragment$7; state holds the action, the dialog
 * fragment and the join point in that order.
 */
public class OrderDetailFragment$7$AjcClosure3 extends AroundClosure {
   public OrderDetailFragment$7$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body it reaches is empty, so running this closure has no effect.
      OrderDetailFragment$7.onButton2Body((OrderDetailFragment$7)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
      return null;
   }
}
