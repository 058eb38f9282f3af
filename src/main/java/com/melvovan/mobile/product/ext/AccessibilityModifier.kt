/*
 * Attaches an accessibility content description to a Compose modifier chain, and reports any
 * failure while building the modifier or running the semantics block to HandleExceptionUtils under
 * the "Product" tag.
 */
package com.melvovan.mobile.product.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Sets [description] as the content description read by accessibility services.
 */
fun Modifier.accessibleDescription(description: String): Modifier? = try {
    // With mergeDescendants set to false, child nodes keep their own semantics, so the description
    // belongs to this node only.
    semantics(mergeDescendants = false) {
        try {
            this.contentDescription = description
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("accessibleDescription\$lambda\$0", e, "Product")
        }
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("accessibleDescription", e, "Product")
    // On failure the result is null rather than the receiver, so callers must handle a nullable
    // modifier.
    null
}
