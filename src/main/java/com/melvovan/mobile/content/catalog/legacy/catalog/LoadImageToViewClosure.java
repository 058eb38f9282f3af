/*
 * Wraps a ProductImageSlideoutFragment, an ImagePreviewHelper, a CustomImageViewWithProgressBar, a
 * boxed boolean and a JoinPoint in an AspectJ around-closure. When the advice proceeds, run
 * unboxes the flag with Conversions.booleanValue, calls loadImageToViewBody with all five values
 * in that order and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoadImageToViewClosure extends AroundClosure
{

public LoadImageToViewClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.loadImageToViewBody((ProductImageSlideoutFragment)state[0],(ImagePreviewHelper)state[1],(CustomImageViewWithProgressBar)state[2],Conversions.booleanValue(state[3]),(JoinPoint)state[4]);
    return null;
  }
}
