/*
 * Wraps a ProductImageSlideoutFragment, a parent ViewGroup and a JoinPoint in an AspectJ
 * around-closure whose run calls inflateImagePreviewBody and returns that result to the advice
 * unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InflateImagePreviewClosure extends AroundClosure
{

 public InflateImagePreviewClosure(final Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(final Object[] args)
  {
    final Object[] state = this.state;
    final Object ret = ProductImageSlideoutFragment.inflateImagePreviewBody(
	    (ProductImageSlideoutFragment) state[0], (ViewGroup) state[1],
	    (JoinPoint) state[2]);
    return ret;
  }
}
