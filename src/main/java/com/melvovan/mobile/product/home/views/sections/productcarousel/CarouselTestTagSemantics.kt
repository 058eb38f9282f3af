/*
 * Provides a semantics block that turns on testTagsAsResourceId for the node it is applied to and
 * its descendants.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.melvovan.aop.plugin.HandleExceptionUtils

// Exposes test tags as resource ids for UI automation.
internal val CarouselTestTagSemantics: SemanticsPropertyReceiver.() -> Unit = {
    try {
        testTagsAsResourceId = true
    } catch (e: Exception) {
        // An Exception from the assignment is reported, not rethrown.
        HandleExceptionUtils.handleException("invoke", e, "Product")
    }
}
