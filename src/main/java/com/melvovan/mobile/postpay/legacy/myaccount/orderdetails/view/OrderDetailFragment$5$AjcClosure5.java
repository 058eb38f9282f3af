/*
 * Lets the crash-handling aspect run onButton3's real body; proceeding calls run, which unpacks
 * the state given at construction.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$5$AjcClosure5 extends AroundClosure {
   public OrderDetailFragment$5$AjcClosure5(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Casts slots 0, 1 and 2 back to action, dialog and join point, as onButton3 packed them.
      OrderDetailFragment$5.onButton3Body((OrderDetailFragment$5)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
      return null;
   }
}
