/*
 * Lets CrashHandleAspect run FingerPrintEnableInSetttingDialog.initWithAspect as an AspectJ
 * AroundClosure, reading the dialog from state[0] and its JoinPoint from state[1].
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class FingerPrintEnableInSetttingDialog$InitWithAspectClosure extends AroundClosure
{
  public FingerPrintEnableInSetttingDialog$InitWithAspectClosure(java.lang.Object[] state)
  {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 FingerPrintEnableInSetttingDialog.initWithAspect(((com.melvovan.mobile.commons.views.dialog.FingerPrintEnableInSetttingDialog)state[0]),
(JoinPoint)state[1]);
// initWithAspect returns nothing, so run returns null.
return null ;
}

}
