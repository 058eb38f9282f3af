/*
 * Lets CrashHandleAspect run init as a closure: run unpacks the presenter, the boxed region and
 * the join point from state and calls init_aroundBody0.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemIssuePresenter$AjcClosure1
  extends AroundClosure
{
  public RmaItemIssuePresenter$AjcClosure1(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    // Conversions.intValue unboxes the Integer that init stored in slot 1.
    RmaItemIssuePresenter.init_aroundBody0((RmaItemIssuePresenter)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
