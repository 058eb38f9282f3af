/*
 * Around-closure for getProductsSelectedForReship; run unpacks the presenter, the full product
 * list and the join point, and returns the filtered list as an Object that the wrapper casts back.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure25 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure25(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    Object object = RmaReturnPresenter.getProductsSelectedForReship_aroundBody24((RmaReturnPresenter)state[0], (List)state[1], (JoinPoint)state[2]);
    return object;
  }
}
