/*
 * Runs the real getAdapter body for the crash advice, taking the fragment and join point from
 * state and returning the fragment's adapter field.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure17
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    return RmaItemIssueFragment.getAdapter_aroundBody16((RmaItemIssueFragment)this.state[0], (JoinPoint)this.state[1]);
  }
}
