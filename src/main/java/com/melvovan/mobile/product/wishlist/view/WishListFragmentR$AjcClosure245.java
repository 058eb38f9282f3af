/*
 * Around closure that proceeds into showLinearList_aroundBody244 with the fragment and join point
 * captured at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure245 extends AroundClosure {
  public WishListFragmentR$AjcClosure245(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The body is void, so run hands null back to the advice.
    WishListFragmentR.showLinearList_aroundBody244((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
