/*
 * Runs the real removeAddedPid body for the crash advice.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemIssueFragment$AjcClosure23
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The product id was boxed by the wrapper, so Conversions.intValue unboxes state[1] before the
    // call.
    RmaItemIssueFragment.removeAddedPid_aroundBody22((RmaItemIssueFragment)this.state[0], Conversions.intValue(this.state[1]), (JoinPoint)this.state[2]);
    return null;
  }
}
