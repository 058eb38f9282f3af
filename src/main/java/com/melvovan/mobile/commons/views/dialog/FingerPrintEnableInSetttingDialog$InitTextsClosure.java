/*
 * Adapts FingerPrintEnableInSetttingDialog.initTexts to an AspectJ AroundClosure; run casts
 * state[0] to the dialog and state[1] to the JoinPoint, and any other order fails with
 * ClassCastException.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class FingerPrintEnableInSetttingDialog$InitTextsClosure extends AroundClosure
{
  public FingerPrintEnableInSetttingDialog$InitTextsClosure(java.lang.Object[] state)
  {
    super(state);
  }
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 FingerPrintEnableInSetttingDialog.initTexts(((com.melvovan.mobile.commons.views.dialog.FingerPrintEnableInSetttingDialog)state[0]),
(JoinPoint)state[1]);
// initTexts is void, so the closure always yields null.
return null ;
}

}
