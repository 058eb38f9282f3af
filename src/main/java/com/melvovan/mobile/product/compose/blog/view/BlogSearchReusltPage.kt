/*
 * Accepts a modifier but emits no UI.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Blog search result page; renders no content.
 */
@Composable
fun BlogSearchResultPage(
    modifier: Modifier
) {
    try {

    } catch (e: Exception) {
        // Reports any exception under this function's name instead of letting it propagate.
        HandleExceptionUtils.handleException("BlogSearchResultPage", e)
    }
}
