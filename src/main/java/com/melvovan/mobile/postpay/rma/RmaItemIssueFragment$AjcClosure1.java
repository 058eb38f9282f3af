/*
 * Lets the crash-handling advice run the real newInstance body; run reads the join point from
 * state[0] and returns the new fragment.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure1
  extends AroundClosure
{
  /**
   * The args array becomes the closure's state, so its order must match the casts in run.
   */
  public RmaItemIssueFragment$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    return RmaItemIssueFragment.newInstance_aroundBody0((JoinPoint)this.state[0]);
  }
}
