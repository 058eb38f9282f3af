/*
 * Sends brand deep links through the base flow to the brand screen, with home as navigation root;
 * if building that intent throws, null is returned and nothing is started.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import androidx.annotation.IdRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R

class BrandsDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent? {
        return try {
            productService.getBrandActivityIntent(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeepLinkDestinationIntent", e, "com.melvovan.app.deeplinks")
            null
        }
    }

    @IdRes
    override fun getNavigationTaskRootId(): Int {
        return R.id.home_dest
    }
}
