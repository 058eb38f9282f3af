/*
 * Around-closure for access$000; run returns the presenter's view field as an Object, which
 * access$000 casts back to RmaContract.ReturnMethod.View.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure45 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure45(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    Object object = RmaReturnPresenter.access$000_aroundBody44((RmaReturnPresenter)state[0], (JoinPoint)state[1]);
    return object;
  }
}
