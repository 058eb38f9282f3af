/*
 * A single stateless semantics block, shared by every card that applies it, that turns on
 * testTagsAsResourceId so Compose test tags appear as resource ids to UI automation.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object ProductCardV2TestTags : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        try {
            receiver.testTagsAsResourceId = true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
