/*
 * Invokes WishListFragmentR.addToWishList_aroundBody154 with the fragment, View and JoinPoint
 * captured in this AroundClosure's state.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure155
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure155(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The run parameter goes unused, and null is always returned after the call.
    WishListFragmentR.addToWishList_aroundBody154((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
