/*
 * Around-closure through which CrashHandleAspect runs the success dialog's first-button body; run
 * unpacks the action, dialog and join point that onButton1 stored, in that order.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnPresenter$1$AjcClosure1 extends AroundClosure {
  public RmaReturnPresenter$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    RmaReturnPresenter$1.onButton1_aroundBody0((RmaReturnPresenter$1)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
    return null;
  }
}
