/*
 * Invokes WishListFragmentR.addToCompare_aroundBody162 with the fragment, View and JoinPoint
 * stored in the state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure163
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure163(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Each slot is cast in order; run ignores its parameter and returns null.
    WishListFragmentR.addToCompare_aroundBody162((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
