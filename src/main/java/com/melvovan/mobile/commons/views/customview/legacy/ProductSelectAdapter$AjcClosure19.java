/*
 * Lets AspectJ around advice resume ProductSelectAdapter.setMultiMode_aroundBody18 from the
 * argument array kept by the constructor.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductSelectAdapter$AjcClosure19 extends AroundClosure{


public ProductSelectAdapter$AjcClosure19 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Slot 1 carries the flag boxed, so Conversions.booleanValue unboxes it before the call; slot 0
  // is the adapter and slot 2 the join point.
  ProductSelectAdapter.setMultiMode_aroundBody18  ( (ProductSelectAdapter) state[0], Conversions.booleanValue(state[1]),(JoinPoint) state[2] );
  return null; 
  }

}
