/*
 * Around-closure for updateItemOptions; run unpacks the presenter, the ItemLevelOptions and the
 * join point, calls updateItemOptions_aroundBody30 and returns null since the body is void.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.mobile.postpay.rma.models.ItemLevelOptions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure31 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure31(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.updateItemOptions_aroundBody30((RmaReturnPresenter)state[0], (ItemLevelOptions)state[1], (JoinPoint)state[2]);
    return null;
  }
}
