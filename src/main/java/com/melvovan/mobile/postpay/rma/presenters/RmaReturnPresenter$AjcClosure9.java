/*
 * Around-closure for submitRma; run passes the stored presenter and join point to
 * submitRma_aroundBody8 and returns null for the void body.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure9 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.submitRma_aroundBody8((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
