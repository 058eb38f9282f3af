/*
 * AspectJ around closure that runs newInstance_aroundBody2 with a boolean flag and the join point
 * saved in its state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure3 extends AroundClosure {
  public WishListFragmentR$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // No fragment is captured here: slot 0 is the boolean flag, unboxed by
    // Conversions.booleanValue, and the body's result is returned to the advice.
    return WishListFragmentR.newInstance_aroundBody2(Conversions.booleanValue(state[0]), (JoinPoint) state[1]);
  }
}
