/*
 * Around-closure for convertAnswersToRmaSubmission; run unpacks the presenter, RmaType, answers,
 * order number and join point, and returns the built RmaSubmission as an Object that the wrapper
 * casts back.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.mobile.base.legacy.classes.Constants;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure19 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure19(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    Object object = RmaReturnPresenter.convertAnswersToRmaSubmission_aroundBody18((RmaReturnPresenter)state[0], (Constants.RmaType)state[1], (List)state[2], (String)state[3], (JoinPoint)state[4]);
    return object;
  }
}
