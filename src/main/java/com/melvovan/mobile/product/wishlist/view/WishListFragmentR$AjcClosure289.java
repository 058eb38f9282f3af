/*
 * Around closure that proceeds into access$200_aroundBody288 using the fragment,
 * FavoriteItemHolder, boolean flag, list and join point stored at construction.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure289 extends AroundClosure {
  public WishListFragmentR$AjcClosure289(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Slot 2 is unboxed via Conversions.booleanValue and the rest cast in parameter order; the
    // body is void, so null is returned.
    WishListFragmentR.access$200_aroundBody288((WishListFragmentR) state[0], (FavoriteItemHolder) state[1], Conversions.booleanValue(state[2]), (List) state[3], (JoinPoint) state[4]);
    return null;
  }
}
