/*
 * Click handler that switches the cart view model's edit button state off and then starts a trial
 * for the card's product. Both steps run inside invokeSafelyOnCart under the key
 * "applyDiscountClickCb".
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.ColumnScope

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.CartViewModelICL

import org.koin.core.component.KoinComponent

internal class ApplyDiscountClickAction(
    private val scope: ColumnScope,
    private val icl: AvailableItemICL,
    private val data: IProductCardInterfaceEx
) : () -> Unit {
    override fun invoke() {
        try {
            invokeSafelyOnCart("applyDiscountClickCb") {
                try {
                    // runCatching wraps both calls and turns a failure into a Result instead of a
                    // throw. For example, a non-numeric pid such as "12a" makes toInt() throw, and
                    // that failure lands in the Result rather than in the catch blocks.
                    runCatching {
                        (icl as KoinComponent).getKoin().get<CartViewModelICL>().onEditBtnClicked(false)
                        // This runs only after the edit state is turned off. With a null pid, only
                        // that first step happens.
                        data.productPid?.run { icl.callback.activeTrial(this.toInt()) }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke-xLWZpok", e)
                    null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
