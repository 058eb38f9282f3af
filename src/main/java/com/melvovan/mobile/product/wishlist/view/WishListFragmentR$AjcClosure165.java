/*
 * Invokes WishListFragmentR.addToCompare_aroundBody164 with the fragment, View and JoinPoint
 * captured at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure165
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure165(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Values come from this.state, not args, and null is returned after the call.
    WishListFragmentR.addToCompare_aroundBody164((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
