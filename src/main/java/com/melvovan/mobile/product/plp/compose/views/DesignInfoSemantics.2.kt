package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Sets the Measurer as the design info provider in semantics. A failure is reported under
 * "Product" rather than thrown.
 */
internal class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        try {
            p1.designInfoProvider = measurer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
