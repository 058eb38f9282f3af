/*
 * AspectJ around closure that runs access$300_aroundBody290 on the fragment and join point from
 * its state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure291 extends AroundClosure {
  public WishListFragmentR$AjcClosure291(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Unlike the void closures, this passes the body's return value back to the advice.
    return WishListFragmentR.access$300_aroundBody290((WishListFragmentR) state[0], (JoinPoint) state[1]);
  }
}
