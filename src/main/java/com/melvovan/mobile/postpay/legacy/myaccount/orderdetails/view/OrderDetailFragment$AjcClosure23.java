/*
 * An AroundClosure for the fragment's renderEstimatedDeliveryDate body. Its state holds the
 * fragment, an OrderDetails and the join point at indices 0 to 2, in that order. The run method
 * ignores its args and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure23 extends AroundClosure {
   public OrderDetailFragment$AjcClosure23(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment.renderEstimatedDeliveryDate_aroundBody22((OrderDetailFragment)state[0], (OrderDetails)state[1], (JoinPoint)state[2]);
      return null;
   }
}
