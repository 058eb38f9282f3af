/*
 * Around-closure for the per-item clickRefundReshipOption(View, spinner) overload; run unpacks the
 * presenter, tapped view, spinner and join point in the order the caller packed them, then calls
 * clickRefundReshipOption_aroundBody16.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.view.View;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure17 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure17(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.clickRefundReshipOption_aroundBody16((RmaReturnPresenter)state[0], (View)state[1], (CustomFloatingEditTextSpinner)state[2], (JoinPoint)state[3]);
    return null;
  }
}
