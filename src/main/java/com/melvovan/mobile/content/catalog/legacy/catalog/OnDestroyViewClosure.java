/*
 * Wraps a ProductImageSlideoutFragment and its JoinPoint in an AspectJ around-closure; when the
 * advice proceeds, run calls onDestroyViewBody and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDestroyViewClosure extends AroundClosure
{

public OnDestroyViewClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.onDestroyViewBody((ProductImageSlideoutFragment)state[0],(JoinPoint)state[1]);
    return null;
  }
}
