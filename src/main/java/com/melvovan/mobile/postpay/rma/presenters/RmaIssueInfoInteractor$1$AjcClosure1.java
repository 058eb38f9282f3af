/*
 * Closure that resumes the response handler of RmaIssueInfoInteractor$1. Its run method unpacks
 * handler, call, response and join point from the state array, passes them to
 * onResponse_aroundBody0, and returns null.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class RmaIssueInfoInteractor$1$AjcClosure1 extends AroundClosure {
   public RmaIssueInfoInteractor$1$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      RmaIssueInfoInteractor$1.onResponse_aroundBody0((RmaIssueInfoInteractor$1)state[0], (Call)state[1], (Response)state[2], (JoinPoint)state[3]);
      return null;
   }
}
