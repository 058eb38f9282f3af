/*
 * AspectJ around closure that runs access$100_aroundBody282 with the fragment and join point from
 * its state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure283 extends AroundClosure {
  public WishListFragmentR$AjcClosure283(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Returns null afterwards because this body yields no value.
    WishListFragmentR.access$100_aroundBody282((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
