/*
 * Around closure that invokes showGridList_aroundBody248 using the fragment and join point stored
 * when it was built.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure249 extends AroundClosure {
  public WishListFragmentR$AjcClosure249(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Fragment sits in slot 0 and join point in slot 1, matching the body's parameter order.
    WishListFragmentR.showGridList_aroundBody248((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
