/*
 * Lets AspectJ around advice resume ProductSelectAdapter.rednerFilterdPid_aroundBody10 from the
 * argument array kept by the constructor.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductSelectAdapter$AjcClosure11 extends AroundClosure{


public ProductSelectAdapter$AjcClosure11 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Slots hold the adapter, a String, a ProductHolder and the join point, in that order; run gives
  // back null because no value is taken from the call.
  ProductSelectAdapter.rednerFilterdPid_aroundBody10  ( (ProductSelectAdapter) state[0], (String) state[1], (ProductSelectAdapter.ProductHolder) state[2],(JoinPoint) state[3] );
  return null; 
  }

}
