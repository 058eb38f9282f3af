@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // designInfoProvider is internal to constraint layout, as in the inlined ConstraintLayout
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Attaches the measurer as the DesignInfoProvider in this node's semantics.
 */
internal class DesignInfoSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Every wrapper here routes exceptions to HandleExceptionUtils rather than rethrowing, so a
     * failure only skips this step.
     */
    override fun invoke(scope: SemanticsPropertyReceiver) {
        try {
            scope.designInfoProvider = measurer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
