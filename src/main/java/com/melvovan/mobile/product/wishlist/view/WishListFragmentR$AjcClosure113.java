/*
 * Invokes WishListFragmentR.showGridWishList_aroundBody112 and returns null. It rebuilds the
 * call's arguments from the state array stored by the constructor.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.widget.ImageButton;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure113
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure113(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The flags at state[3] and state[4] arrive boxed and are unboxed by Conversions.booleanValue.
    // The JoinPoint sits last at state[5].
    WishListFragmentR.showGridWishList_aroundBody112((WishListFragmentR)state[0], (ImageButton)state[1], (ArrayList)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
