/*
 * Closure that carries the arguments of RmaReturnInteractor.getOrderProductList. When run, it
 * casts the state slots back to interactor, order number, callback and join point, and executes
 * the product-list body.
 */
package com.melvovan.mobile.postpay.rma.interactors;

import com.melvovan.mobile.postpay.rma.RmaContract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnInteractor$AjcClosure3 extends AroundClosure {
   public RmaReturnInteractor$AjcClosure3(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      RmaReturnInteractor.getOrderProductList_aroundBody2((RmaReturnInteractor)state[0], (String)state[1], (RmaContract.OrderProductListCallback)state[2], (JoinPoint)state[3]);
      return null;
   }
}
