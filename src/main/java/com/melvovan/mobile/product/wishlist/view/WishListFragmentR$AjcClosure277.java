/*
 * Around closure that invokes _lambda$bindViews$0_aroundBody276 using the fragment, View argument
 * and join point captured at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure277 extends AroundClosure {
  public WishListFragmentR$AjcClosure277(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Slot 1 must hold a View or null, otherwise this cast throws ClassCastException.
    WishListFragmentR._lambda$bindViews$0_aroundBody276((WishListFragmentR) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
