/*
 * Runs the real takePhoto body for the crash advice, unboxing the request code from state[1] and
 * passing the fragment and join point along; returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemIssueFragment$AjcClosure9
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    RmaItemIssueFragment.takePhoto_aroundBody8((RmaItemIssueFragment)this.state[0], Conversions.intValue(this.state[1]), (JoinPoint)this.state[2]);
    return null;
  }
}
