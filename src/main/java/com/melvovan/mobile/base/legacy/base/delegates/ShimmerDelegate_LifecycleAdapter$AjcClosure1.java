/*
 * Carries one ShimmerDelegate_LifecycleAdapter dispatch as an AspectJ around closure; run unboxes
 * the stored arguments and passes them to callMethodsBody.
 */
package com.melvovan.mobile.base.legacy.base.delegates;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmerDelegate_LifecycleAdapter$AjcClosure1 extends AroundClosure {
  public ShimmerDelegate_LifecycleAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the adapter, 1 to 4 are the callMethods arguments with onAny boxed, and 5 is the
    // join point.
    ShimmerDelegate_LifecycleAdapter.callMethodsBody((ShimmerDelegate_LifecycleAdapter) state[0], (LifecycleOwner) state[1], (Lifecycle.Event) state[2], Conversions.booleanValue(state[3]), (MethodCallsLogger) state[4], (JoinPoint) state[5]);
    return null;
  }
}
