/*
 * Opens the my-reviews screen for a signed-in user, adding a three-rating filter extra only when
 * the link carries "filter=3"; any other value adds nothing.
 */
package com.melvovan.app.deeplinks

import android.content.Intent

import com.melvovan.mobile.app.R
import com.melvovan.mobile.service.ProductService
import org.koin.android.ext.android.get

class MyReviewsDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {
    override fun getDeepLinkDestinationIntent(): Intent? {
        return get<ProductService>().newMyReviewsActivityIntent(this).apply {
            val uri = getIntent()?.data
            if (uri?.getQueryParameter("filter") == "3") {
                putExtra("reviewRatingFilter", 3)
            }
        }
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }

    override fun isSecure(): Boolean {
        // Always demands login, whatever the link.
        return true
    }
}
