/*
 * Around-closure for validate; run unpacks the presenter, the return-option spinner, the
 * refund/reship spinner, the per-item refund/reship container and the join point in the order
 * validate packed them, then calls validate_aroundBody4.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.widget.LinearLayout;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$AjcClosure5 extends AroundClosure {
  public RmaReturnPresenter$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter.validate_aroundBody4((RmaReturnPresenter)state[0], (CustomFloatingEditTextSpinner)state[1], (CustomFloatingEditTextSpinner)state[2], (LinearLayout)state[3], (JoinPoint)state[4]);
    return null;
  }
}
