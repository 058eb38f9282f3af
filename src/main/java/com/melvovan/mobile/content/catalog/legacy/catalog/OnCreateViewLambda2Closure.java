/*
 * Wraps a ProductImageSlideoutFragment, a boxed boolean and a JoinPoint in an AspectJ
 * around-closure; run unboxes the flag with Conversions.booleanValue, calls
 * onCreateViewLambda2Body and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateViewLambda2Closure extends AroundClosure
{

public OnCreateViewLambda2Closure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.onCreateViewLambda2Body((ProductImageSlideoutFragment)state[0],Conversions.booleanValue(state[1]),(JoinPoint)state[2]);
    return null;
  }
}
