/*
 * Invokes WishListFragmentR.sortByOnclick_aroundBody144 with only the fragment and the JoinPoint
 * from state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure145
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure145(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The state array has two slots here, fragment then JoinPoint, and run always returns null.
    WishListFragmentR.sortByOnclick_aroundBody144((WishListFragmentR)state[0], (JoinPoint)state[1]);
    return null;
  }
}
