/*
 * Lets AspectJ around advice resume ThumbnailTask.onPostExecute_aroundBody6 from the argument
 * array kept by the constructor, returning null once it finishes.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductSelectAdapter$ThumbnailTask$AjcClosure7 extends AroundClosure{


public ProductSelectAdapter$ThumbnailTask$AjcClosure7 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Slots hold the task, the Bitmap result and the join point; casting them in another order
  // throws ClassCastException.
  ProductSelectAdapter.ThumbnailTask.onPostExecute_aroundBody6  ( (ProductSelectAdapter.ThumbnailTask) state[0], (Bitmap) state[1],(JoinPoint) state[2] );
  return null; 
  }

}
