/*
 * Invokes WishListFragmentR.updateGridLinear_aroundBody110 with the argument array this
 * AroundClosure stored at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure111
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure111(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[1] is cast to Boolean and passed boxed, not unboxed, so it may be null; run always
    // returns null.
    WishListFragmentR.updateGridLinear_aroundBody110((WishListFragmentR)state[0], (Boolean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
