/*
 * Lets AspectJ around advice resume ProductSelectAdapter.setCheckedItem_aroundBody12 from the
 * argument array kept by the constructor.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductSelectAdapter$AjcClosure13 extends AroundClosure{


public ProductSelectAdapter$AjcClosure13 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Slots hold the adapter, a String and the join point; run then yields null, since the call's
  // outcome is not read.
  ProductSelectAdapter.setCheckedItem_aroundBody12  ( (ProductSelectAdapter) state[0], (String) state[1],(JoinPoint) state[2] );
  return null; 
  }

}
