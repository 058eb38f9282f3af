/*
 * AspectJ around closure that runs showLinearList_aroundBody242 on the fragment and join point
 * saved in its state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure243 extends AroundClosure {
  public WishListFragmentR$AjcClosure243(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Slot order must match the body's parameters: fragment first, join point second.
    WishListFragmentR.showLinearList_aroundBody242((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
