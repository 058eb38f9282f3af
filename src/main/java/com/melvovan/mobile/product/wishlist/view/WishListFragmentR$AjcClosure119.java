/*
 * Invokes WishListFragmentR.showLinearWishList_aroundBody118 using the state array captured by the
 * constructor, and returns null whatever the body does.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.widget.ImageButton;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure119
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure119(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Expected order: fragment, ImageButton, ArrayList, boxed boolean, boxed boolean, JoinPoint. A
    // slot of the wrong type fails its cast.
    WishListFragmentR.showLinearWishList_aroundBody118((WishListFragmentR)state[0], (ImageButton)state[1], (ArrayList)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
