/*
 * Runs the real getPhotoListWrapper body for the crash advice, reading the fragment and join point
 * from state and returning the body's layout result.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure13
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    return RmaItemIssueFragment.getPhotoListWrapper_aroundBody12((RmaItemIssueFragment)this.state[0], (JoinPoint)this.state[1]);
  }
}
