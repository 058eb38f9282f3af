/*
 * Around-closure for rmaResult; run passes the stored presenter, RmaValidation and join point to
 * rmaResult_aroundBody20 and returns null because the body returns nothing.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.mobile.postpay.rma.models.RmaValidation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure21 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure21(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.rmaResult_aroundBody20((RmaReturnPresenter)state[0], (RmaValidation)state[1], (JoinPoint)state[2]);
    return null;
  }
}
