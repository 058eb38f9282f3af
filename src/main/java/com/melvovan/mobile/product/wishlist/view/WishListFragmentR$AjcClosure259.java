/*
 * AspectJ around closure that runs hideProductCountTextView_aroundBody258 with the fragment and
 * join point from its state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure259 extends AroundClosure {
  public WishListFragmentR$AjcClosure259(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The body is void, so null is what the advice receives back.
    WishListFragmentR.hideProductCountTextView_aroundBody258((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
