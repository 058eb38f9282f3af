/*
 * Invokes WishListFragmentR.onSaveInstanceState_aroundBody10 with the values this AroundClosure
 * captured at construction, then returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure11
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The args parameter is ignored; state must hold the fragment, the Bundle and the JoinPoint in
    // that order.
    WishListFragmentR.onSaveInstanceState_aroundBody10((WishListFragmentR)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
