/*
 * Runs the real onClick body for the crash advice, unpacking the fragment, the clicked view and
 * the join point from state, and returns null.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure5
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    RmaItemIssueFragment.onClick_aroundBody4((RmaItemIssueFragment)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
