/*
 * AspectJ around closure that runs selectFolder_aroundBody270 with the fragment, an ArrayList, an
 * int, a String, a List and the join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure271 extends AroundClosure {
  public WishListFragmentR$AjcClosure271(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Conversions.intValue turns the boxed number in slot 2 into the primitive int the body needs;
    // slots 1, 3 and 4 are cast directly.
    WishListFragmentR.selectFolder_aroundBody270((WishListFragmentR) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), (String) state[3], (List) state[4], (JoinPoint) state[5]);
    return null;
  }
}
