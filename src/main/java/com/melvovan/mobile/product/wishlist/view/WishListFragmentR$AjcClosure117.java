/*
 * Invokes WishListFragmentR.showLinearWishList_aroundBody116 with values unpacked from the state
 * array this AroundClosure received at construction, returning null.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.widget.ImageButton;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure117
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure117(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[3] and state[4] are unboxed with Conversions.booleanValue. The other slots are cast
    // directly, and the JoinPoint comes last.
    WishListFragmentR.showLinearWishList_aroundBody116((WishListFragmentR)state[0], (ImageButton)state[1], (ArrayList)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
