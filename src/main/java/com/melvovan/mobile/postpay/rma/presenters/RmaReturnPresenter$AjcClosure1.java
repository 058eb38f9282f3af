/*
 * Around-closure for the presenter's init body; run unpacks the presenter, RmaType, answers, order
 * number, boxed region and join point, and unboxes the region with Conversions.intValue before
 * calling init_aroundBody0.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.mobile.base.legacy.classes.Constants;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnPresenter$AjcClosure1 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.init_aroundBody0((RmaReturnPresenter)state[0], (Constants.RmaType)state[1], (List)state[2], (String)state[3], Conversions.intValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
