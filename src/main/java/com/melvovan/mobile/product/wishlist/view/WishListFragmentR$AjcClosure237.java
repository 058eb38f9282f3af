/*
 * AspectJ around closure that runs showEmptyFolder_aroundBody236 with the fragment and join point
 * captured in its state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure237 extends AroundClosure {
  public WishListFragmentR$AjcClosure237(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Returns null afterwards because this body yields no value.
    WishListFragmentR.showEmptyFolder_aroundBody236((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
