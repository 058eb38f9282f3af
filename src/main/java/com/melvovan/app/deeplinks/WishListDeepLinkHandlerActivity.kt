/*
 * Routes a wish-list deep link to productService's my-list intent, rooted at the my-account
 * destination, with isSecure returning true.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import com.melvovan.mobile.app.R

class WishListDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent {
        return productService.getMyListActivityIntent(this)
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }

    override fun isSecure(): Boolean = true
}
