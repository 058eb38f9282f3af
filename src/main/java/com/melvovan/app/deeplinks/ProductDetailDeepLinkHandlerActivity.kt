/*
 * Routes a product-detail deep link to the intent that productService builds, with the home
 * destination as the navigation task root.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import com.melvovan.mobile.app.R

@Deprecated(message = "migrate it to HomeDeepLinkHandlerActivity when PDP deep link need to be change")
class ProductDetailDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent {
        return productService.getProductDetailIntent(this)
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.home_dest
    }
}
