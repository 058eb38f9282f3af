/*
 * Around closure that proceeds into setFolderName_aroundBody268 using the fragment, String
 * argument and join point stored when built.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure269 extends AroundClosure {
  public WishListFragmentR$AjcClosure269(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Slot 1 must hold a String or null, or the cast throws ClassCastException.
    WishListFragmentR.setFolderName_aroundBody268((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
