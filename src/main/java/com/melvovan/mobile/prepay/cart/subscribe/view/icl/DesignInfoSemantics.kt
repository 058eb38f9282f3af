/*
 * Semantics block that sets the given ConstraintLayout Measurer as the node's designInfoProvider.
 * Any exception is reported to HandleExceptionUtils with the "Checkout" tag and not rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class DesignInfoSemantics(
        private val measurer: Measurer
    ) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(semantics: SemanticsPropertyReceiver) {
            try {
                semantics.designInfoProvider = measurer
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }
