/*
 * Around-closure for the static isReshipSelected; its state holds no presenter, only the
 * refund/reship value and the join point, and run returns the Boolean result as is.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure39 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure39(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    Boolean bool = RmaReturnPresenter.isReshipSelected_aroundBody38((String)state[0], (JoinPoint)state[1]);
    return bool;
  }
}
