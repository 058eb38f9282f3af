/*
 * Sets the selected semantics flag on an external payment row only when its own index equals the
 * selected index. For example, with selectedIndex 2, only row 2 reports as selected.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import com.melvovan.aop.plugin.HandleExceptionUtils

class ExternalPaymentSelectedSemantics(val selectedIndex: Int, val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        try {
            semantics.selected = selectedIndex == index
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
