/*
 * Attaches a ConstraintLayout Measurer to a semantics receiver as its designInfoProvider; the
 * file-level suppression lifts the visibility checks this access needs. Any Exception thrown while
 * setting it goes to HandleExceptionUtils instead of propagating.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class DesignInfoSemanticsSetter(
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
