/*
 * Sets a ConstraintLayout Measurer as the design-info provider on whatever semantics receiver this
 * function object is invoked with.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            designInfoProvider = measurer
        }
    }

}
