/*
 * AspectJ around closure that runs setFolderName_aroundBody266 with the fragment, a String and the
 * join point held in its state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure267 extends AroundClosure {
  public WishListFragmentR$AjcClosure267(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The String in slot 1 is forwarded unchanged; null returns since the body yields nothing.
    WishListFragmentR.setFolderName_aroundBody266((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
