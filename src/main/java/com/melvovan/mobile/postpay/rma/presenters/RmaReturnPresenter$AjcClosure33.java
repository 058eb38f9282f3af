/*
 * Around-closure for handleReturnOption; run passes the stored presenter, the chosen option name
 * and the join point to handleReturnOption_aroundBody32 and returns null.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure33 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure33(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.handleReturnOption_aroundBody32((RmaReturnPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
