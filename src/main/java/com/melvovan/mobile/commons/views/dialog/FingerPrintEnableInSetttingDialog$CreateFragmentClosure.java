/*
 * Adapts FingerPrintEnableInSetttingDialog.createFragment to an AspectJ AroundClosure so
 * CrashHandleAspect can invoke it; the state array must hold the OnDialogAction at index 0 and the
 * JoinPoint at index 1.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure Class
public class FingerPrintEnableInSetttingDialog$CreateFragmentClosure extends AroundClosure
{
  public FingerPrintEnableInSetttingDialog$CreateFragmentClosure(java.lang.Object[] state)
  {
    super(state);
  }
  /**
   * Ignores args, since every input travels in state, and returns the fragment built by
   * createFragment.
   */
  public java.lang.Object run(java.lang.Object[] args){
 Object[] state = this.state;
 return FingerPrintEnableInSetttingDialog.createFragment(((com.melvovan.mobile.base.legacy.classes.OnDialogAction)state[0]),
(JoinPoint)state[1]);
}

}
