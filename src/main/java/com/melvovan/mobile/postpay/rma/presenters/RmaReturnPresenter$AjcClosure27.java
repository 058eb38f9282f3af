/*
 * Around-closure for isProductSelectedToBeReshipped; run boxes the primitive result with
 * Conversions.booleanObject because run must return an Object, and the wrapper unboxes it again
 * with Conversions.booleanValue.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnPresenter$AjcClosure27 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure27(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    boolean flag = RmaReturnPresenter.isProductSelectedToBeReshipped_aroundBody26((RmaReturnPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
    return Conversions.booleanObject(flag);
  }
}
