/*
 * Runs the real onPageSelected body for the crash advice, using the fragment and join point from
 * state, and returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure27
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure27(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    RmaItemIssueFragment.onPageSelected_aroundBody26((RmaItemIssueFragment)this.state[0], (JoinPoint)this.state[1]);
    return null;
  }
}
