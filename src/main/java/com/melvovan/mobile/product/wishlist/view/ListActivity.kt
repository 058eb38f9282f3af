/*
 * Decides whether the wish list stays on this screen or opens a web view instead, after the parent
 * screen is set up. A stored preference flag is checked first, then the UGC check, and any
 * exception thrown during creation goes to the shared exception handler.
 */
package com.melvovan.mobile.product.wishlist.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isGetWishListFromUgc
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity

class ListActivity : WishListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // The flag defaults to false when unset; when it is true, the method returns early and
            // the screen stays open without checking UGC.
            val toWislist =
                PreferenceManager.getInstance()
                    .getBooleanValue("PROPERTY_TO_UGC_FOR_WISH_LIST", false)
            if (toWislist) return
            // Without the UGC wish list, show the web version instead and close this screen
            if (!isGetWishListFromUgc()) {
                val url = Paths.getWishListWebviewUrl()
                launchWebview(getString(R.string.ids_gen_wishlist), url, true)
                finish()
            }
        } catch (e: Exception) {
            // This catch also covers exceptions from super.onCreate, and passes them on tagged
            // "onCreate".
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    /**
     * Always false for this screen.
     */
    override fun enableToolbarPadding(): Boolean {
        return false
    }
}
