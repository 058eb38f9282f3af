/*
 * Closure that carries the arguments of RmaIssueInfoInteractor.getQuestions. When run, it unboxes
 * the region from state slot one with Conversions.intValue, casts the remaining slots back, and
 * executes the questions body.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.mobile.postpay.rma.RmaContract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaIssueInfoInteractor$AjcClosure1 extends AroundClosure {
   public RmaIssueInfoInteractor$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      RmaIssueInfoInteractor.getQuestions_aroundBody0((RmaIssueInfoInteractor)state[0], Conversions.intValue(state[1]), (RmaContract.RmaQuestionCallback)state[2], (JoinPoint)state[3]);
      return null;
   }
}
