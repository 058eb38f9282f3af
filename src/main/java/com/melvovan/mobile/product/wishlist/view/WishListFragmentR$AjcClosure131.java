/*
 * Invokes WishListFragmentR.selectFolder_aroundBody130 with values taken from the state array
 * stored at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure131
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure131(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The int argument at state[1] is unboxed by Conversions.intValue. The JoinPoint follows at
    // state[2].
    WishListFragmentR.selectFolder_aroundBody130((WishListFragmentR)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
