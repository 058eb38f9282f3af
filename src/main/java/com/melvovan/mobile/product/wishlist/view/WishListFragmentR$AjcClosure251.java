/*
 * AspectJ around closure that runs setProductCount_aroundBody250 with the fragment, a String and
 * the join point from its state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure251 extends AroundClosure {
  public WishListFragmentR$AjcClosure251(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The String in slot 1 is passed on as is; null is returned since the body is void.
    WishListFragmentR.setProductCount_aroundBody250((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
