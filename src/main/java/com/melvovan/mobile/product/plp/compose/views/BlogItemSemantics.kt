@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // designInfoProvider is internal to constraint layout, as in the inlined ConstraintLayout
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import com.melvovan.aop.plugin.HandleExceptionUtils

// Exposes the layout's measurer to tooling through semantics.
internal class BlogItemSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Errors are reported and swallowed, so the node keeps its other semantics without design
     * info.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        try {
            semantics.designInfoProvider = measurer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
