/*
 * Wraps a ProductImageSlideoutFragment and its JoinPoint in an AspectJ around-closure whose run
 * calls getImageUrlsBody and hands its result back to the advice unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetImageUrlsClosure extends AroundClosure
{

public GetImageUrlsClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
    final Object ret = ProductImageSlideoutFragment.getImageUrlsBody((ProductImageSlideoutFragment)state[0],(JoinPoint)state[1]);
     return ret;
  }
}
