/*
 * Invokes WishListFragmentR.onViewCreated_aroundBody16 with the fragment, View, Bundle and
 * JoinPoint this AroundClosure captured when built.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure17
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The four slots are cast in that fixed order from this.state. The args parameter is ignored,
    // and run returns null.
    WishListFragmentR.onViewCreated_aroundBody16((WishListFragmentR)state[0], (View)state[1], (Bundle)state[2], (JoinPoint)state[3]);
    return null;
  }
}
