/*
 * Runs the real getAnswers body for the crash advice, passing the fragment and join point from
 * state and returning the presenter's answers.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure29
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    return RmaItemIssueFragment.getAnswers_aroundBody28((RmaItemIssueFragment)this.state[0], (JoinPoint)this.state[1]);
  }
}
