/*
 * Supplies BaseDeepLinkHandlerActivity with its two overrides: an explicit intent to
 * BaseProductListActivityR as the destination, and R.id.home_dest as the navigation task root id.
 */
package com.melvovan.app.deeplinks

import android.content.Intent

import com.melvovan.R
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR

class ProductListDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent {

        return Intent(this, BaseProductListActivityR::class.java)
    }

    override fun getNavigationTaskRootId(): Int {

        return R.id.home_dest
    }
}
