/*
 * Lets AspectJ around advice resume ThumbnailTask._nr_setTrace_aroundBody10 from the argument
 * array kept by the constructor, returning null once it finishes.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import com.newrelic.agent.android.tracing.Trace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductSelectAdapter$ThumbnailTask$AjcClosure11 extends AroundClosure{


public ProductSelectAdapter$ThumbnailTask$AjcClosure11 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Slots hold the task, the Trace and the join point; casting them in another order throws
  // ClassCastException.
  ProductSelectAdapter.ThumbnailTask._nr_setTrace_aroundBody10  ( (ProductSelectAdapter.ThumbnailTask) state[0], (Trace) state[1],(JoinPoint) state[2] );
  return null; 
  }

}
