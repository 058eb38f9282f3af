/*
 * Invokes WishListFragmentR.onActivityCreated_aroundBody12 with the fragment, Bundle and JoinPoint
 * this AroundClosure captured when constructed.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure13
  extends AroundClosure
{
  public WishListFragmentR$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Uses this.state rather than the run parameter, and always returns null.
    WishListFragmentR.onActivityCreated_aroundBody12((WishListFragmentR)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
