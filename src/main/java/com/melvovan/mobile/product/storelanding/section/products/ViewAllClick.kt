/*
 * Opens a product carousel's view-all URL through the Compose UriHandler when clicked, does
 * nothing when no URL is set, and passes any exception to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.ui.platform.UriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts

private class ViewAllClick(
    private val productCarousel: StoreLandingProducts,
    private val handler: UriHandler
): (()-> Unit) {
    override fun invoke() {
        try {
            val url = productCarousel.viewAllUrl
            if (url != null) {
                handler.openUri(url)
            }
        } catch (e: Exception) {
            // Exceptions, such as those thrown by openUri, are reported under the label "invoke"
            // instead of reaching the caller.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
