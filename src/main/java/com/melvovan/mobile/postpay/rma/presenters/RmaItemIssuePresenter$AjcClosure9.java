/*
 * Closure for getAnswers and, unlike the void closures, run returns a value: the list from
 * getAnswers_aroundBody8, which then reaches the caller through the aspect.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssuePresenter$AjcClosure9
  extends AroundClosure
{
  public RmaItemIssuePresenter$AjcClosure9(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    return RmaItemIssuePresenter.getAnswers_aroundBody8((RmaItemIssuePresenter)state[0], (JoinPoint)state[1]);
  }
}
