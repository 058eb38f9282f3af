/*
 * Around-closure for the no-argument clickRefundReshipOption; run hands the stored presenter and
 * join point to clickRefundReshipOption_aroundBody14 and returns null.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure15 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure15(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.clickRefundReshipOption_aroundBody14((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
