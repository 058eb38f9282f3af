/*
 * Runs the real requestCameraPermissions body for the crash advice, using the fragment and join
 * point from state, and returns null because the body is void.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure33
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure33(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    RmaItemIssueFragment.requestCameraPermissions_aroundBody32((RmaItemIssueFragment)this.state[0], (JoinPoint)this.state[1]);
    return null;
  }
}
