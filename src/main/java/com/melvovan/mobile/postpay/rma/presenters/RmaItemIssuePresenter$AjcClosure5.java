/*
 * Closure for handleResult: state holds the presenter, request code, result code, Intent and join
 * point in that order. run unboxes both codes with Conversions.intValue before calling
 * handleResult_aroundBody4, and returns null because the body is void.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemIssuePresenter$AjcClosure5
  extends AroundClosure
{
  public RmaItemIssuePresenter$AjcClosure5(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    RmaItemIssuePresenter.handleResult_aroundBody4((RmaItemIssuePresenter)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
    return null;
  }
}
