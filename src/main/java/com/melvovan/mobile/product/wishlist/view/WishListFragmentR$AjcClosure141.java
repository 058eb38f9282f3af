/*
 * Invokes WishListFragmentR.deleteOnclick_aroundBody140 with the fragment, View and JoinPoint
 * captured by this AroundClosure's constructor.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure141
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure141(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Reads this.state rather than args, and always returns null.
    WishListFragmentR.deleteOnclick_aroundBody140((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
