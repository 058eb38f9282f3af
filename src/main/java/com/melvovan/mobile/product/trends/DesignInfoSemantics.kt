// Measurer and designInfoProvider are only published for ConstraintLayout's inline API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvovan.mobile.product.trends

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the ConstraintLayout measurer to tooling through the semantics of the layout.
 */
internal class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Publishes the measurer as the design info provider so tooling can query the layout's
     * constraints.
     */
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            designInfoProvider = measurer
        }
    }
}
