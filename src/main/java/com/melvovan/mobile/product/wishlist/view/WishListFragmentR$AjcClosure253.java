/*
 * Around closure that proceeds into setProductCount_aroundBody252 using the fragment, String
 * argument and join point stored at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure253 extends AroundClosure {
  public WishListFragmentR$AjcClosure253(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Slot 1 must hold a String or null, otherwise the cast throws ClassCastException.
    WishListFragmentR.setProductCount_aroundBody252((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
