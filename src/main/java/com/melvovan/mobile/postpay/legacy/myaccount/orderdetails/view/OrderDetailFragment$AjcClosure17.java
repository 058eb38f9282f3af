/*
 * An AroundClosure for the fragment's displayOrderDetails body. Its state holds the fragment, an
 * OrderDetailsModel and the join point at indices 0 to 2, in that order. The run method ignores
 * its args and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetailsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure17 extends AroundClosure {
   public OrderDetailFragment$AjcClosure17(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment.displayOrderDetails_aroundBody16((OrderDetailFragment)state[0], (OrderDetailsModel)state[1], (JoinPoint)state[2]);
      return null;
   }
}
