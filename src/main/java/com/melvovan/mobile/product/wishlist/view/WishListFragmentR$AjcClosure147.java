/*
 * Invokes WishListFragmentR.sortByOnclick_aroundBody146 with the fragment and JoinPoint held in
 * state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure147
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure147(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only state[0] and state[1] are read; the args parameter is unused and null is returned.
    WishListFragmentR.sortByOnclick_aroundBody146((WishListFragmentR)state[0], (JoinPoint)state[1]);
    return null;
  }
}
