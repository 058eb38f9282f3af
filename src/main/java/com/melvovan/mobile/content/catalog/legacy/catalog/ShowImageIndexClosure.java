/*
 * Wraps a ProductImageSlideoutFragment, a boxed index and a JoinPoint in an AspectJ
 * around-closure; run unboxes the index with Conversions.intValue, calls showImageIndexBody and
 * returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowImageIndexClosure extends AroundClosure
{

public ShowImageIndexClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.showImageIndexBody((ProductImageSlideoutFragment)state[0],Conversions.intValue(state[1]),(JoinPoint)state[2]);
    return null;
  }
}
