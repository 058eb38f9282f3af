/*
 * Invokes WishListFragmentR.deleteOnclick_aroundBody142 with the fragment, View and JoinPoint from
 * the stored state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure143
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure143(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The run parameter is ignored; null is returned after the call completes.
    WishListFragmentR.deleteOnclick_aroundBody142((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
