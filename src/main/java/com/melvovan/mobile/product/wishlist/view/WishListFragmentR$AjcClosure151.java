/*
 * Invokes WishListFragmentR.onSet_aroundBody150 with values unpacked from the state array held
 * since construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure151
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure151(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[1] is a boxed number unboxed by Conversions.intValue. The JoinPoint is at state[2],
    // and null is returned.
    WishListFragmentR.onSet_aroundBody150((WishListFragmentR)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
