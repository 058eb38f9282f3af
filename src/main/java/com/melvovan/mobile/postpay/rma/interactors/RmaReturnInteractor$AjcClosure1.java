/*
 * Closure that carries the arguments of RmaReturnInteractor.submitRma. When run, it casts the
 * state array back in the order the caller packed it (interactor, submission, callback, join
 * point) and executes the submission body.
 */
package com.melvovan.mobile.postpay.rma.interactors;

import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.models.RmaSubmission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnInteractor$AjcClosure1 extends AroundClosure {
   public RmaReturnInteractor$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      RmaReturnInteractor.submitRma_aroundBody0((RmaReturnInteractor)state[0], (RmaSubmission)state[1], (RmaContract.RmaSubmissionCallback)state[2], (JoinPoint)state[3]);
      return null;
   }
}
