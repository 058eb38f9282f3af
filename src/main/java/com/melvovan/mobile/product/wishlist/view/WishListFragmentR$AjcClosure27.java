/*
 * AspectJ around closure that replays updateItemListView_aroundBody26 from its state: fragment,
 * FavoriteItemHolder, boolean flag, list and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure27 extends AroundClosure {
  public WishListFragmentR$AjcClosure27(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Slot 2 is unboxed with Conversions.booleanValue since the state array stores objects but the
    // body wants a primitive; null is returned after the call.
    WishListFragmentR.updateItemListView_aroundBody26((WishListFragmentR) state[0], (FavoriteItemHolder) state[1], Conversions.booleanValue(state[2]), (List) state[3], (JoinPoint) state[4]);
    return null;
  }
}
