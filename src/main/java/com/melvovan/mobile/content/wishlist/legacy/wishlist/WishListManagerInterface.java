package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import com.melvovan.mobile.base.legacy.base.BaseActivity;

import java.util.ArrayList;

/**
 * Contract for saving cart product ids into an existing or new wish list; fid arrives as a string
 * and may fail to parse.
 */
public interface WishListManagerInterface {

    /**
     * Save cart items for selected wish list or create new wish list to save the cart in it.
     * @param baseActivity the activity showing the loading bar and overlay.
     * @param pids IDs of all products in cart.
     * @param fn the wish list name.
     * @param fid the wish list id.
     * @param callback the callback method when done with api calling.
     */
    void saveCartToWishList(final BaseActivity baseActivity, final ArrayList<Integer> pids, final String fn, final String fid,
                            final WishListManager.Callback callback);

}
