/*
 * Invokes WishListFragmentR.onSet_aroundBody148 with the fragment, an int and the JoinPoint from
 * the captured state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure149
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure149(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.intValue unboxes state[1] into the int argument, and run then returns null.
    WishListFragmentR.onSet_aroundBody148((WishListFragmentR)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
