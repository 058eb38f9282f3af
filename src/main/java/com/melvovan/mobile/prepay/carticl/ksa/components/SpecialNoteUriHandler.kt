/*
 * Passes each URI that openUri receives to the onClick callback rather than opening it directly.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.ui.platform.UriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils

class SpecialNoteUriHandler(private val onClick: (url: String) -> Unit) : UriHandler {

    override fun openUri(uri: String) {
        try {
            onClick(uri)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Checkout")
        }
    }

}
