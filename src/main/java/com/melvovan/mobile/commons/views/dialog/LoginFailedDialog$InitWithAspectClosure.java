/*
 * AspectJ AroundClosure used by init to reach LoginFailedDialog.initWithAspect, with the dialog at
 * state[0] and the JoinPoint at state[1].
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class LoginFailedDialog$InitWithAspectClosure extends AroundClosure
{
  public LoginFailedDialog$InitWithAspectClosure(java.lang.Object[] state)
  {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 LoginFailedDialog.initWithAspect(((com.melvovan.mobile.commons.views.dialog.LoginFailedDialog)state[0]),
(JoinPoint)state[1]);
// initWithAspect is void, so run returns null.
return null ;
}

}
