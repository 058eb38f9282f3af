/*
 * Invokes WishListFragmentR.onClick_aroundBody124 with the fragment, View and JoinPoint the
 * constructor stored in state.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure125
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure125(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Each slot is cast in place, so a mismatched state array fails with ClassCastException.
    WishListFragmentR.onClick_aroundBody124((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
