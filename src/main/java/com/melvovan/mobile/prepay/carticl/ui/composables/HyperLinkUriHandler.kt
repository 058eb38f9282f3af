/*
 * Routes every URI that Compose asks to open to the optional onHyperLinkClick callback instead of
 * opening it itself; a null callback drops the URI.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.platform.UriHandler

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class HyperLinkUriHandler(
    private val onHyperLinkClick: ((String) -> Unit)?,
) : UriHandler {
    override fun openUri(uri: String) {
        // Callback exceptions are reported through HandleExceptionUtils and swallowed.
        try {
            onHyperLinkClick?.invoke(uri)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Checkout")
        }
    }
}
