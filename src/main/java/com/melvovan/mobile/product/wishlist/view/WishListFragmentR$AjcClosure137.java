/*
 * Invokes WishListFragmentR.copyOnclick_aroundBody136 with the three values, fragment, View and
 * JoinPoint, captured in state.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure137
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure137(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The run parameter is unused; after the call, run returns null.
    WishListFragmentR.copyOnclick_aroundBody136((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
