/*
 * Invokes WishListFragmentR.addToWishList_aroundBody156 with the fragment, View and JoinPoint held
 * in the stored state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure157
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure157(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slots are cast in fixed order; a mismatched type fails. The result is null.
    WishListFragmentR.addToWishList_aroundBody156((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
