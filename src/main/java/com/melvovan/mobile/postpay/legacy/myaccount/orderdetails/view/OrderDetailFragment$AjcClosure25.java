/*
 * An AroundClosure for the fragment's getShippingAddress body. Its state holds the fragment, an
 * Addr and the join point at indices 0 to 2, in that order. The run method ignores its args and
 * discards any result, returning null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.Addr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure25 extends AroundClosure {
   public OrderDetailFragment$AjcClosure25(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment.getShippingAddress_aroundBody24((OrderDetailFragment)state[0], (Addr)state[1], (JoinPoint)state[2]);
      return null;
   }
}
