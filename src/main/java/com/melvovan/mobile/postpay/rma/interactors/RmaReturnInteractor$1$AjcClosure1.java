/*
 * Closure that resumes the response handler of RmaReturnInteractor$1. Its run method unpacks the
 * four-slot state array (handler, call, response, join point) and passes the slots to
 * onResponse_aroundBody0, then returns null.
 */
package com.melvovan.mobile.postpay.rma.interactors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class RmaReturnInteractor$1$AjcClosure1 extends AroundClosure {
   public RmaReturnInteractor$1$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      RmaReturnInteractor$1.onResponse_aroundBody0((RmaReturnInteractor$1)state[0], (Call)state[1], (Response)state[2], (JoinPoint)state[3]);
      return null;
   }
}
