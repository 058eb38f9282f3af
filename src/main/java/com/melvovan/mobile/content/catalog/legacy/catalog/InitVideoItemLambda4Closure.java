/*
 * Wraps five values in an AspectJ around-closure: the fragment, a ProductVideoModel, an ImageView,
 * a View and a JoinPoint. When the advice proceeds, run casts them back in that order and calls
 * initVideoItemLambda4Body, returning null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;
import android.widget.ImageView;

import com.melvovan.mobile.core.models.legacy.ProductVideoModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitVideoItemLambda4Closure extends AroundClosure
{

public InitVideoItemLambda4Closure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     ProductImageSlideoutFragment.initVideoItemLambda4Body((ProductImageSlideoutFragment)state[0],(ProductVideoModel)state[1],(ImageView)state[2],(View)state[3],(JoinPoint)state[4]);
    return null;
  }
}
