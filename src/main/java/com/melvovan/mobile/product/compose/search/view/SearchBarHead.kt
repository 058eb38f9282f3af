package com.melvovan.mobile.product.compose.search.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

/**
 * Returns the shared content lambda that draws the remove icon.
 */
fun `getLambda$-1130350115$product_release`(): (
    @Composable () -> Unit
    )? {
    try {
        return removeIconLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getLambda$-1130350115\$product_release",
            e,
            "Product"
        )
        // Null signals the failure to callers.
        return null
    }
}

/**
 * Built once at file load and reused, so every caller gets the same lambda object. The image
 * passes null as its content description.
 */
private val removeIconLambda: @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.icons_16_px_remove_round),
        null
    )
}
