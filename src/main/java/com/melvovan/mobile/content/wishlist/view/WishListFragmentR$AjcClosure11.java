/*
 * An around closure for updateItemListView. It passes the fragment, the FavoriteItemHolder, the
 * boolean unboxed from slot 2 and the List from slot 3 to updateItemListView_aroundBody10. Slot
 * order must match how the caller packed the array.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure11 extends AroundClosure {
    public WishListFragmentR$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.updateItemListView_aroundBody10((WishListFragmentR) state[0], (FavoriteItemHolder) state[1], Conversions.booleanValue(state[2]), (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
