/*
 * Invokes WishListFragmentR.showGridWishList_aroundBody114 from the six-slot state array kept
 * since construction, and always returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.widget.ImageButton;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure115
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure115(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Layout is fragment, ImageButton, ArrayList, two boxed booleans that Conversions.booleanValue
    // unboxes, then the JoinPoint. The args parameter goes unused.
    WishListFragmentR.showGridWishList_aroundBody114((WishListFragmentR)state[0], (ImageButton)state[1], (ArrayList)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
