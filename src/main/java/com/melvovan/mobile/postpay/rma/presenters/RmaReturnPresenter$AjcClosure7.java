/*
 * Around-closure for isReshipRma; run boxes the boolean from isReshipRma_aroundBody6 with
 * Conversions.booleanObject, and isReshipRma unboxes it with Conversions.booleanValue.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnPresenter$AjcClosure7 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    boolean flag = RmaReturnPresenter.isReshipRma_aroundBody6((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return Conversions.booleanObject(flag);
  }
}
