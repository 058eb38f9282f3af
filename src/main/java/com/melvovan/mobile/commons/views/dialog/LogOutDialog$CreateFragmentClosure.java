/*
 * AspectJ AroundClosure around LogOutDialog.createFragment, expecting the OnDialogAction at
 * state[0] and the JoinPoint at state[1].
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class LogOutDialog$CreateFragmentClosure extends AroundClosure
{
  public LogOutDialog$CreateFragmentClosure(java.lang.Object[] state)
  {
    super(state);
  }
  /**
   * args is ignored; every input comes from state, and the new fragment is returned.
   */
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 return LogOutDialog.createFragment(((com.melvovan.mobile.base.legacy.classes.OnDialogAction)state[0]),
(JoinPoint)state[1]);
}

}
