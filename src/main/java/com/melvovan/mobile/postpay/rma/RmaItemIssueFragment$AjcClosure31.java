/*
 * Runs the real onRequestPermissionsResult body for the crash advice.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemIssueFragment$AjcClosure31
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure31(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The boxed request code is unboxed with Conversions.intValue, while the permission names and
    // grant results pass through as arrays.
    RmaItemIssueFragment.onRequestPermissionsResult_aroundBody30((RmaItemIssueFragment)this.state[0], Conversions.intValue(this.state[1]), (String[])this.state[2], (int[])this.state[3], (JoinPoint)this.state[4]);
    return null;
  }
}
