/*
 * Wraps LeaveOrderIssueDialog.createFragment in an AspectJ AroundClosure; the state array must
 * hold the OnDialogAction first and the JoinPoint second.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class LeaveOrderIssueDialog$CreateFragmentClosure extends AroundClosure
{
  public LeaveOrderIssueDialog$CreateFragmentClosure(java.lang.Object[] state)
  {
    super(state);
  }
  /**
   * Ignores args and returns the fragment that createFragment builds from the captured state.
   */
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 return LeaveOrderIssueDialog.createFragment(((com.melvovan.mobile.base.legacy.classes.OnDialogAction)state[0]),
(JoinPoint)state[1]);
}

}
