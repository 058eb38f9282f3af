/*
 * Runs the real goToReturn body for the crash advice, using the fragment and join point held in
 * state.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure21
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    RmaItemIssueFragment.goToReturn_aroundBody20((RmaItemIssueFragment)this.state[0], (JoinPoint)this.state[1]);
    // goToReturn is void, so the closure hands null back to the advice.
    return null;
  }
}
