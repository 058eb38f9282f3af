/*
 * AspectJ AroundClosure that calls LoginFailedDialog.initTexts, casting state[0] to the dialog and
 * state[1] to the JoinPoint.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class LoginFailedDialog$InitTextsClosure extends AroundClosure
{
  public LoginFailedDialog$InitTextsClosure(java.lang.Object[] state)
  {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 LoginFailedDialog.initTexts(((com.melvovan.mobile.commons.views.dialog.LoginFailedDialog)state[0]),
(JoinPoint)state[1]);
// Null, since initTexts has no return value.
return null ;
}

}
