/*
 * Invokes WishListFragmentR.moveOnclick_aroundBody134 using the fragment, View and JoinPoint
 * stored by the constructor.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure135
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure135(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Values come from this.state, not from args; the call's outcome is dropped and null is
    // returned.
    WishListFragmentR.moveOnclick_aroundBody134((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
