/*
 * Around closure that invokes showProductCountTextView_aroundBody256 on the fragment and join
 * point captured when it was constructed.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure257 extends AroundClosure {
  public WishListFragmentR$AjcClosure257(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Slot order must follow the body's parameters: fragment, then join point.
    WishListFragmentR.showProductCountTextView_aroundBody256((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
