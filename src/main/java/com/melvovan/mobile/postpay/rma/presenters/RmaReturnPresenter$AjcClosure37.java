/*
 * Around-closure for handleReshipWarning; run passes the stored presenter, the refund/reship value
 * and the join point to handleReshipWarning_aroundBody36 and returns null.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure37 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure37(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.handleReshipWarning_aroundBody36((RmaReturnPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
