/*
 * Around-closure for the order-level handleRefundReshipOption(String); run passes the presenter,
 * the option name and the join point to handleRefundReshipOption_aroundBody34 and returns null.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure35 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure35(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.handleRefundReshipOption_aroundBody34((RmaReturnPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
