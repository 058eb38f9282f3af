/*
 * Around closure that proceeds into hideProductCountTextView_aroundBody260 using the fragment and
 * join point stored at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure261 extends AroundClosure {
  public WishListFragmentR$AjcClosure261(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // A state[0] of the wrong type makes this cast throw ClassCastException.
    WishListFragmentR.hideProductCountTextView_aroundBody260((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
