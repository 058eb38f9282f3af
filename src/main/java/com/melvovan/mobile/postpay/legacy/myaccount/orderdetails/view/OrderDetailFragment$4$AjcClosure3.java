/*
 * Lets the crash-handling aspect run onButton2's real body; proceeding calls run, which unpacks
 * the state given at construction.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$4$AjcClosure3 extends AroundClosure {
   public OrderDetailFragment$4$AjcClosure3(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Reads captured state, not its argument; slots follow the order onButton2 packed them in.
      OrderDetailFragment$4.onButton2Body((OrderDetailFragment$4)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
      return null;
   }
}
