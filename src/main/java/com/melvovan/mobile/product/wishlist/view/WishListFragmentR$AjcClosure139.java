/*
 * Invokes WishListFragmentR.copyOnclick_aroundBody138 with the fragment, View and JoinPoint kept
 * in the state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure139
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure139(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slots are cast in fixed order; a wrong type fails the cast. The result is null.
    WishListFragmentR.copyOnclick_aroundBody138((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
