/*
 * Invokes WishListFragmentR.itemClicked_aroundBody166 with four values from the state array:
 * fragment, View, a boxed int, and the JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure167
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure167(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.intValue unboxes state[2] into the int argument. The args parameter is unused,
    // and run returns null.
    WishListFragmentR.itemClicked_aroundBody166((WishListFragmentR)state[0], (View)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
