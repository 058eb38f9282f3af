/*
 * Invokes WishListFragmentR.onClick_aroundBody126 from the captured state array of fragment, View
 * and JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure127
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure127(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Ignores the args passed to run and returns null after the call.
    WishListFragmentR.onClick_aroundBody126((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
