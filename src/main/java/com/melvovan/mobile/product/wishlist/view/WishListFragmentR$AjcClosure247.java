/*
 * AspectJ around closure that runs showGridList_aroundBody246 with the fragment and join point
 * from its state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure247 extends AroundClosure {
  public WishListFragmentR$AjcClosure247(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // A state[0] that is not a WishListFragmentR makes this cast throw ClassCastException.
    WishListFragmentR.showGridList_aroundBody246((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
