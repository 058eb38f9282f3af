/*
 * Single-method contract for sending product ids to a wish-list folder, taking the calling
 * activity and a completion callback.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist;

import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.service.model.product.wishlist.Callback;

import java.util.ArrayList;

public interface WishListManagerInterface {
    void saveCartToWishList(BaseActivity baseActivity, ArrayList<Integer> pids, String folderName, String folderId, Callback callback);
}
