/*
 * Around closure that, when advice proceeds, invokes hideEmptyFolder_aroundBody240 with the
 * fragment and join point stored at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure241 extends AroundClosure {
  public WishListFragmentR$AjcClosure241(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Null goes back to the advice since the body returns nothing.
    WishListFragmentR.hideEmptyFolder_aroundBody240((WishListFragmentR) state[0], (JoinPoint) state[1]);
    return null;
  }
}
