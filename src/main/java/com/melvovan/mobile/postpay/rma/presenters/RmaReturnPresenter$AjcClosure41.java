/*
 * Around-closure for the per-item handleRefundReshipOption(String, int, int); run unpacks the
 * option, then unboxes the product id and index with Conversions.intValue, matching the boxed
 * order the wrapper stored.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnPresenter$AjcClosure41 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure41(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.handleRefundReshipOption_aroundBody40((RmaReturnPresenter)state[0], (String)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
