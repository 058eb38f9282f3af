/*
 * AspectJ around closure whose run calls hideEmptyFolder_aroundBody238 using the fragment and join
 * point held in its state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure239 extends AroundClosure {
  public WishListFragmentR$AjcClosure239(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // state[0] must be a WishListFragmentR, or the cast throws ClassCastException.
    WishListFragmentR.hideEmptyFolder_aroundBody238((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
