/*
 * Around-closure for orderProductListResult; run unpacks the presenter, the RmaProductListResponse
 * body and the join point, calls orderProductListResult_aroundBody22 and returns null for the void
 * body.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure23 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure23(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.orderProductListResult_aroundBody22((RmaReturnPresenter)state[0], (RmaProductListResponse)state[1], (JoinPoint)state[2]);
    return null;
  }
}
