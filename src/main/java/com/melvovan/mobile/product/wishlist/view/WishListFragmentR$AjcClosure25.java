/*
 * AspectJ around closure that replays updateItemListView_aroundBody24 from saved state: fragment,
 * FavoriteItemHolder, boolean flag, list and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure25 extends AroundClosure {
  public WishListFragmentR$AjcClosure25(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // Conversions.booleanValue unboxes slot 2 because the state array holds only objects while the
    // body takes a primitive boolean; null is returned afterwards.
    WishListFragmentR.updateItemListView_aroundBody24((WishListFragmentR) state[0], (FavoriteItemHolder) state[1], Conversions.booleanValue(state[2]), (List) state[3], (JoinPoint) state[4]);
    return null;
  }
}
