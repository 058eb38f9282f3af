/*
 * Invokes WishListFragmentR.itemClicked_aroundBody168 with the fragment, View, an int and the
 * JoinPoint held in state.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure169
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure169(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The int at state[2] is unboxed by Conversions.intValue, and the JoinPoint is read from
    // state[3]. The result is always null.
    WishListFragmentR.itemClicked_aroundBody168((WishListFragmentR)state[0], (View)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
