/*
 * Runs the real getItemList body for the crash advice, taking the fragment and join point from
 * state and returning the fragment's list view.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure19
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    return RmaItemIssueFragment.getItemList_aroundBody18((RmaItemIssueFragment)this.state[0], (JoinPoint)this.state[1]);
  }
}
