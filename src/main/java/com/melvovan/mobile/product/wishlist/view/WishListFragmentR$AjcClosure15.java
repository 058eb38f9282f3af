/*
 * Invokes WishListFragmentR.onActivityCreated_aroundBody14 with the fragment, Bundle and JoinPoint
 * captured at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure15
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Values come from this.state in fixed order, not from args; the result is always null.
    WishListFragmentR.onActivityCreated_aroundBody14((WishListFragmentR)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
