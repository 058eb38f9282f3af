/*
 * Invokes WishListFragmentR.moveOnclick_aroundBody132 with the fragment, View and JoinPoint held
 * in the captured state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure133
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure133(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Each slot is cast in order, the run parameter is ignored, and the result is always null.
    WishListFragmentR.moveOnclick_aroundBody132((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
