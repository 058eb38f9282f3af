/*
 * Resumes the updateWishListFoldersViewModel body for AspectJ around advice, calling
 * updateWishListFoldersViewModel_aroundBody20 with the stored fragment,
 * UpdateFavoriteFolderResponse and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure21 extends AroundClosure {
    public WishListFragmentR$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 must hold an UpdateFavoriteFolderResponse or null, or the cast throws.
        WishListFragmentR.updateWishListFoldersViewModel_aroundBody20((WishListFragmentR) state[0], (UpdateFavoriteFolderResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
