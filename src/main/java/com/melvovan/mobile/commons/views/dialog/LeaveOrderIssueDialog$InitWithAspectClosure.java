/*
 * AspectJ AroundClosure that lets CrashHandleAspect call LeaveOrderIssueDialog.initWithAspect with
 * the dialog in state[0] and the JoinPoint in state[1].
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class LeaveOrderIssueDialog$InitWithAspectClosure extends AroundClosure
{
  public LeaveOrderIssueDialog$InitWithAspectClosure(java.lang.Object[] state)
  {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 LeaveOrderIssueDialog.initWithAspect(((com.melvovan.mobile.commons.views.dialog.LeaveOrderIssueDialog)state[0]),
(JoinPoint)state[1]);
// Always null, since initWithAspect is void.
return null ;
}

}
