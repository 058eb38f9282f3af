/*
 * Semantics block for a ConstraintLayout: when invoked on a semantics receiver, it registers the
 * measurer as the design-info provider and passes any exception to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.trends.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Implementing the function type lets an instance stand in for a semantics lambda.
 */
class PopupConstraintSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        try {
            semantics.setDesignInfoProvider(measurer)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Product"
            )
        }
    }
}
