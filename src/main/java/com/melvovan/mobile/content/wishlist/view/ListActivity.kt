/*
 * Wish list screen built on WishListActivity, with toolbar padding turned off; after the parent's
 * creation, two flags decide whether it stays or hands off to the wish list web view.
 */
package com.melvovan.mobile.content.wishlist.view

import android.os.Bundle

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isGetWishListFromUgc
import com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListActivity

class ListActivity : WishListActivity() {

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this stored preference is true (it defaults to false), the screen keeps what the
        // parent built and the UGC check below is skipped.
        val isDisableUseUgcGetWishList = PreferenceManager.getInstance().getBooleanValue("PROPERTY_TO_UGC_FOR_WISH_LIST", false)

        if (isDisableUseUgcGetWishList) {
            return
        }

        // Without the UGC wish list, fall back to the web view and close this screen
        if (isGetWishListFromUgc().not()) {
            launchWebview(getString(R.string.wish_list), Paths.getWishListWebviewUrl(), true)
            finish()
        }
    }
}
