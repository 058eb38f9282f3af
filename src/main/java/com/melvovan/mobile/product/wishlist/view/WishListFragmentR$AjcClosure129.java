/*
 * Invokes WishListFragmentR.selectFolder_aroundBody128 with the fragment, an int and the JoinPoint
 * kept in the state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure129
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure129(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state[1] holds a boxed number that Conversions.intValue unboxes before the call. run then
    // returns null.
    WishListFragmentR.selectFolder_aroundBody128((WishListFragmentR)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
