/*
 * AspectJ around closure that runs addProductsToWishList_aroundBody28 with the fragment, a List
 * and the join point from its state.
 */
package com.melvovan.mobile.product.wishlist.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure29 extends AroundClosure {
  public WishListFragmentR$AjcClosure29(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The List in slot 1 is cast raw, so its element types are not checked; null returns
    // afterwards.
    WishListFragmentR.addProductsToWishList_aroundBody28((WishListFragmentR) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
