/*
 * Invokes WishListFragmentR.changeQuantity_OnClick_aroundBody122 with the three values captured at
 * construction: fragment, View, JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure123
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure123(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The run parameter is unused; the result is always null.
    WishListFragmentR.changeQuantity_OnClick_aroundBody122((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
