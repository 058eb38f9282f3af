/*
 * Around-closure for resetViews; run passes the stored presenter and join point to
 * resetViews_aroundBody10 and returns null because the body is void.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure11 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure11(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.resetViews_aroundBody10((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
