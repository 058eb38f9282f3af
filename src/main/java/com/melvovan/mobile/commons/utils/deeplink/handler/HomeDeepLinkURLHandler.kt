/*
 * Opens the shop activity with the home destination id as the navigation root, ignoring the link's
 * path and query.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class HomeDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // A missing service or intent skips the let block and ends in null. The return inside
            // let leaves parsePath directly.
            getProductService(context)?.getShopActivityIntent(context)?.let { intent ->
                return intent.putExtra("navigation_task_root_id", R.id.home_dest)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
