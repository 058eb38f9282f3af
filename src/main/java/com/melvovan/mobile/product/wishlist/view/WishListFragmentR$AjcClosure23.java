/*
 * AspectJ around-closure for a second updateWishListFoldersViewModel join point, calling
 * updateWishListFoldersViewModel_aroundBody22 with state unpacked as fragment,
 * UpdateFavoriteFolderResponse and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure23 extends AroundClosure {
    public WishListFragmentR$AjcClosure23(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The os argument is unused, so only the state given to the constructor feeds the call.
        WishListFragmentR.updateWishListFoldersViewModel_aroundBody22((WishListFragmentR) state[0], (UpdateFavoriteFolderResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
