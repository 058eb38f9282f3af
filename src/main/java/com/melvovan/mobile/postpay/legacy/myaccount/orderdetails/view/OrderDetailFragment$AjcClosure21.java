/*
 * An AroundClosure for the fragment's setupItem body. Its state holds the fragment, an RmaItem and
 * the join point at indices 0 to 2, in that order. The run method ignores its args and returns
 * null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.myaccount.order.rma.RmaItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure21 extends AroundClosure {
   public OrderDetailFragment$AjcClosure21(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDetailFragment.setupItem_aroundBody20((OrderDetailFragment)state[0], (RmaItem)state[1], (JoinPoint)state[2]);
      return null;
   }
}
