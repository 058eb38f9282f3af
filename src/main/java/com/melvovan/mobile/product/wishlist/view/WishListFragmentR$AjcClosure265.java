/*
 * Around closure that invokes updateProductListAdapter_aroundBody264 using the fragment, list
 * argument and join point captured at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure265 extends AroundClosure {
  public WishListFragmentR$AjcClosure265(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The raw ArrayList cast leaves element types unchecked; the body is void, so null is
    // returned.
    WishListFragmentR.updateProductListAdapter_aroundBody264((WishListFragmentR) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
    return null;
  }
}
