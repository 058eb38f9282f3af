/*
 * Around-closure for clickReturnOption; run passes the stored presenter and join point to
 * clickReturnOption_aroundBody12 and returns null for the void body.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure13 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure13(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.clickReturnOption_aroundBody12((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
