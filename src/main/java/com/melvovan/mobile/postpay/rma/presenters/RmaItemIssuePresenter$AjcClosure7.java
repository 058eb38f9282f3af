/*
 * Closure for addItem: run takes the presenter and join point from state and calls
 * addItem_aroundBody6, so CrashHandleAspect decides when the new row is actually added.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssuePresenter$AjcClosure7
  extends AroundClosure
{
  public RmaItemIssuePresenter$AjcClosure7(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    RmaItemIssuePresenter.addItem_aroundBody6((RmaItemIssuePresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
