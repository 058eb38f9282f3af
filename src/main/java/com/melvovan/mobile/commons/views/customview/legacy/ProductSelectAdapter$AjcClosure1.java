/*
 * Lets AspectJ around advice resume ProductSelectAdapter.getView_aroundBody0: the constructor
 * keeps the argument array as state, and run unpacks it and returns the call's result.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductSelectAdapter$AjcClosure1 extends AroundClosure{


public ProductSelectAdapter$AjcClosure1 (Object[] args){
 super(args); 
  }

@Override
public Object run(Object[] args){
  Object[] state = this.state;
  // Slot order is adapter, boxed int position, view, parent, join point; Conversions.intValue
  // unboxes slot 1, and any other order fails the casts.
  Object ret = ProductSelectAdapter.getView_aroundBody0  ( (ProductSelectAdapter) state[0], Conversions.intValue(state[1]), (View) state[2], (ViewGroup) state[3],(JoinPoint) state[4] );
  return ret; 
  }

}
