/*
 * Repackages one lifecycle dispatch as an AspectJ around closure: run unpacks the six-slot state
 * array built by the adapter's callMethods and forwards it to callMethodsBody.
 */
package com.melvovan.app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ForegroundBackgroundListener_LifecycleAdapter$AjcClosure1 extends AroundClosure {
  public ForegroundBackgroundListener_LifecycleAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot positions must match the array order in callMethods; slot 3 holds the boxed onAny flag,
    // unboxed here.
    ForegroundBackgroundListener_LifecycleAdapter.callMethodsBody((ForegroundBackgroundListener_LifecycleAdapter) state[0], (LifecycleOwner) state[1], (Lifecycle.Event) state[2], Conversions.booleanValue(state[3]), (MethodCallsLogger) state[4], (JoinPoint) state[5]);
    return null;
  }
}
