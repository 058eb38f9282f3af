/*
 * Runs the real onActivityResult body for the crash advice.
 */
package com.melvovan.mobile.postpay.rma;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemIssueFragment$AjcClosure7
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The request and result codes sit boxed in state[1] and state[2] and are unboxed with
    // Conversions.intValue; the intent and join point follow them.
    RmaItemIssueFragment.onActivityResult_aroundBody6((RmaItemIssueFragment)this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (Intent)this.state[3], (JoinPoint)this.state[4]);
    return null;
  }
}
