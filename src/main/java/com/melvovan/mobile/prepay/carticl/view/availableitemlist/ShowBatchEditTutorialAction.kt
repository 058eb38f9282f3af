/*
 * Shows the batch edit tutorial through the cart view model, anchored at the stored Offset, unless
 * CartBatchActionTutorial reports it as already shown.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.ui.geometry.Offset
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartBatchActionTutorial
import org.koin.core.component.get

internal class ShowBatchEditTutorialAction(
    private val icl: AvailableItemICL,
    private val value: Offset
) : () -> Unit {
    override fun invoke() {
        try {
            // While hasCartTutorialShow returns true, repeat invocations do nothing.
            if (!CartBatchActionTutorial.hasCartTutorialShow()) {
                icl.get<CartViewModelICL>().showBatchEditTutorial(value)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
