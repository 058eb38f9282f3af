/*
 * Supplies the semantics block that IndexedItemContent applies first on each card, setting
 * testTagsAsResourceId for that node and its descendants.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.melvovan.aop.plugin.HandleExceptionUtils

// Exposes test tags as resource ids for UI automation.
internal val TestTagSemantics: SemanticsPropertyReceiver.() -> Unit = {
    try {
        testTagsAsResourceId = true
    } catch (e: Exception) {
        // An Exception from the assignment is reported, not rethrown.
        HandleExceptionUtils.handleException("invoke", e, "Product")
    }
}
