/*
 * Lets AspectJ around advice resume ProductSelectAdapter.showProductImage_aroundBody6 from the
 * argument array kept by the constructor, with run unpacking six slots.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductSelectAdapter$AjcClosure7 extends AroundClosure{


public ProductSelectAdapter$AjcClosure7 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Order is adapter, Bitmap, String, boxed int, ProductHolder, join point; Conversions.intValue
  // unboxes slot 3, and run returns null afterwards.
  ProductSelectAdapter.showProductImage_aroundBody6  ( (ProductSelectAdapter) state[0], (Bitmap) state[1], (String) state[2], Conversions.intValue(state[3]), (ProductSelectAdapter.ProductHolder) state[4],(JoinPoint) state[5] );
  return null; 
  }

}
