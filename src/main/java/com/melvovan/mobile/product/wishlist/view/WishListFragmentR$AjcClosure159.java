/*
 * Invokes WishListFragmentR.checkClick_aroundBody158 with the fragment, View and JoinPoint the
 * constructor placed in state.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure159
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure159(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Reads this.state rather than args, and returns null once the call finishes.
    WishListFragmentR.checkClick_aroundBody158((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
