/*
 * Around-closure for setProductNames; run passes the stored presenter and join point to
 * setProductNames_aroundBody2 and returns null for the void body.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure3 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.setProductNames_aroundBody2((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
