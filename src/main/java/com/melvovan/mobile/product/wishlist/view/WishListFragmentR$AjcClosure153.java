/*
 * Invokes WishListFragmentR.onSet_aroundBody152 with the fragment, an int and the JoinPoint stored
 * in state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure153
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure153(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The int comes from Conversions.intValue on state[1]; the args parameter is ignored, and run
    // returns null.
    WishListFragmentR.onSet_aroundBody152((WishListFragmentR)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
