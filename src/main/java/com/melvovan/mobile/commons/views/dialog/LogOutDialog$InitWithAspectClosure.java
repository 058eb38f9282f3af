/*
 * AspectJ AroundClosure that runs LogOutDialog.initWithAspect using the dialog from state[0] and
 * the JoinPoint from state[1].
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class LogOutDialog$InitWithAspectClosure extends AroundClosure
{
  public LogOutDialog$InitWithAspectClosure(java.lang.Object[] state)
  {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 LogOutDialog.initWithAspect(((com.melvovan.mobile.commons.views.dialog.LogOutDialog)state[0]),
(JoinPoint)state[1]);
// Null because initWithAspect is void.
return null ;
}

}
