/*
 * Around closure that invokes access$100_aroundBody284 on the fragment and join point captured at
 * construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure285 extends AroundClosure {
  public WishListFragmentR$AjcClosure285(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The fragment must sit in slot 0 and the join point in slot 1.
    WishListFragmentR.access$100_aroundBody284((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
