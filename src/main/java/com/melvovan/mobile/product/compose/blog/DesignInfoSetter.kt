/*
 * A semantics block that registers the given ConstraintLayout Measurer as the node's design info
 * provider, so the Measurer is reachable through that node's semantics; exceptions are passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

import com.melvovan.aop.plugin.HandleExceptionUtils

class DesignInfoSetter(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        try {
            semantics.setDesignInfoProvider(measurer)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
