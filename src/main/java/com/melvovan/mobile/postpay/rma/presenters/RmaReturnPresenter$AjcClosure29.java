/*
 * Around-closure for updateOrderOptions; run unpacks the presenter, the OrderLevelOptions and the
 * join point, calls updateOrderOptions_aroundBody28 and returns null since the body is void.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.mobile.postpay.rma.models.OrderLevelOptions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure29 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure29(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.updateOrderOptions_aroundBody28((RmaReturnPresenter)state[0], (OrderLevelOptions)state[1], (JoinPoint)state[2]);
    return null;
  }
}
