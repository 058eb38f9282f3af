/*
 * Wraps a ProductImageSlideoutFragment, a View and a JoinPoint in an AspectJ around-closure; when
 * the advice proceeds, run casts them back in order, calls closeOnClickBody and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseOnClickClosure extends AroundClosure
{

public CloseOnClickClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.closeOnClickBody((ProductImageSlideoutFragment)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
