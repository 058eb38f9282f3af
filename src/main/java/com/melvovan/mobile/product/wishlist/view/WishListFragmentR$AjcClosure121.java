/*
 * Invokes WishListFragmentR.changeQuantity_OnClick_aroundBody120 with the fragment, View and
 * JoinPoint held in its state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure121
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure121(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Reads this.state, not the args parameter, and always returns null.
    WishListFragmentR.changeQuantity_OnClick_aroundBody120((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
