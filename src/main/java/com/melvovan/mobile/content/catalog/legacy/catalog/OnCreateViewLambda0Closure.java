/*
 * Wraps a ProductImageSlideoutFragment, a View and a JoinPoint in an AspectJ around-closure; when
 * the advice proceeds, run casts them back in order, calls onCreateViewLambda0Body and returns
 * null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewLambda0Closure extends AroundClosure
{

public OnCreateViewLambda0Closure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.onCreateViewLambda0Body((ProductImageSlideoutFragment)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
