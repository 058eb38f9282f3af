/*
 * Invokes WishListFragmentR.checkClick_aroundBody160 with the three captured values: fragment,
 * View, JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure161
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure161(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The args parameter is ignored and run always returns null.
    WishListFragmentR.checkClick_aroundBody160((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
