/*
 * Lets AspectJ around advice resume ThumbnailTask.doInBackground_aroundBody0: the constructor
 * keeps the argument array, and run unpacks it and returns the call's result.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductSelectAdapter$ThumbnailTask$AjcClosure1 extends AroundClosure{


public ProductSelectAdapter$ThumbnailTask$AjcClosure1 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Slot 1 is the whole String[] varargs array, passed on as one object; slot 0 is the task and
  // slot 2 the join point.
  Object ret = ProductSelectAdapter.ThumbnailTask.doInBackground_aroundBody0  ( (ProductSelectAdapter.ThumbnailTask) state[0], (String[]) state[1],(JoinPoint) state[2] );
  return ret; 
  }

}
