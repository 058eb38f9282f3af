/*
 * Around-closure for handleBackPressed; run passes the stored presenter and join point to
 * handleBackPressed_aroundBody42 and returns null for the void body.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure43 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure43(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.handleBackPressed_aroundBody42((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
