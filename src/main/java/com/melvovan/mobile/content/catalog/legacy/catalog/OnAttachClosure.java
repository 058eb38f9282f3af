/*
 * Wraps a ProductImageSlideoutFragment, the attaching Context and a JoinPoint in an AspectJ
 * around-closure; when the advice proceeds, run casts them back in order, calls onAttachBody and
 * returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAttachClosure extends AroundClosure
{

public OnAttachClosure(final Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(final Object[] args)
  {
    final Object[] state = this.state;
    ProductImageSlideoutFragment.onAttachBody(
	    (ProductImageSlideoutFragment) state[0], (Context) state[1],
	    (JoinPoint) state[2]);
    return null;
  }
}
