/*
 * Wraps a ProductImageSlideoutFragment, a ProductVideoModel and a JoinPoint in an AspectJ
 * around-closure; when the advice proceeds, run casts them back in order, calls initVideoItemBody
 * and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.core.models.legacy.ProductVideoModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitVideoItemClosure extends AroundClosure
{

public InitVideoItemClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.initVideoItemBody((ProductImageSlideoutFragment)state[0],(ProductVideoModel)state[1],(JoinPoint)state[2]);
    return null;
  }
}
