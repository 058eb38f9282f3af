/*
 * Carries the presenter and join point for updateViews into CrashHandleAspect; run casts them back
 * out of state, calls updateViews_aroundBody10 and returns null.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssuePresenter$AjcClosure11
  extends AroundClosure
{
  public RmaItemIssuePresenter$AjcClosure11(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    RmaItemIssuePresenter.updateViews_aroundBody10((RmaItemIssuePresenter)state[0], (JoinPoint)state[1]);
    return null;
  }
}
