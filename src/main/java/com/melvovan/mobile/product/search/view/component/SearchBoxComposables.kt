/*
 * Keeps one shared composable that draws the round remove icon and hands it out through getLambda,
 * which returns null instead of throwing.
 */
package com.melvovan.mobile.product.search.view.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

object SearchBoxComposables {
    /**
     * Shared content drawing the remove icon of the SearchBox.
     */
    private val removeIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.icons_16_px_remove_round),
            contentDescription = null
        )
    }

    internal fun getLambda(): (@Composable () -> Unit)? {
        return try {
            removeIcon
        } catch (e: Exception) {
            // Any exception goes to HandleExceptionUtils under the "Product" tag, and callers then
            // get null, so they must handle a missing icon.
            HandleExceptionUtils.handleException("getLambda\$2135871563\$product_release", e, "Product")
            null
        }
    }
}
