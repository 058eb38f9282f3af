/*
 * AspectJ around closure that runs showProductCountTextView_aroundBody254 with the fragment and
 * join point held in its state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure255 extends AroundClosure {
  public WishListFragmentR$AjcClosure255(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Returns null afterwards, as this body produces no value for the advice.
    WishListFragmentR.showProductCountTextView_aroundBody254((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
