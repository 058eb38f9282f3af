/*
 * Lets the crash-handling aspect run the real body of a Retrofit response handler, unpacking the
 * handler, the Call, the Response and the join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailFragment$3$AjcClosure1 extends AroundClosure {
   public OrderDetailFragment$3$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Four slots here, so the array packed by the caller must supply the extra index in this
      // order.
      OrderDetailFragment$3.onResponse_aroundBody0((OrderDetailFragment$3)state[0], (Call)state[1], (Response)state[2], (JoinPoint)state[3]);
      return null;
   }
}
