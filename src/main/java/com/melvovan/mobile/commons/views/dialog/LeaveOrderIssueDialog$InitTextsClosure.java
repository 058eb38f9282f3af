/*
 * Wraps LeaveOrderIssueDialog.initTexts in an AspectJ AroundClosure, casting state[0] to the
 * dialog and state[1] to the JoinPoint when run.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class LeaveOrderIssueDialog$InitTextsClosure extends AroundClosure
{
  public LeaveOrderIssueDialog$InitTextsClosure(java.lang.Object[] state)
  {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 LeaveOrderIssueDialog.initTexts(((com.melvovan.mobile.commons.views.dialog.LeaveOrderIssueDialog)state[0]),
(JoinPoint)state[1]);
// initTexts has no result, so null is returned.
return null ;
}

}
