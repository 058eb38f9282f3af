/*
 * Stores the arguments of one ShimmeredViewDelegate_LifecycleAdapter dispatch as an AspectJ around
 * closure; run casts them back from the state array and calls callMethodsBody.
 */
package com.melvovan.mobile.base.legacy.base.delegates;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmeredViewDelegate_LifecycleAdapter$AjcClosure1 extends AroundClosure {
  public ShimmeredViewDelegate_LifecycleAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Each index must match the slot filled in callMethods; slot 3 arrives boxed and is unboxed to
    // the onAny boolean.
    ShimmeredViewDelegate_LifecycleAdapter.callMethodsBody((ShimmeredViewDelegate_LifecycleAdapter) state[0], (LifecycleOwner) state[1], (Lifecycle.Event) state[2], Conversions.booleanValue(state[3]), (MethodCallsLogger) state[4], (JoinPoint) state[5]);
    return null;
  }
}
