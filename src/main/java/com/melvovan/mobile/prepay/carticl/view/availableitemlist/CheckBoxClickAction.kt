/*
 * Checkbox handler that reports a product card's new checked state to the item list callback,
 * keyed by the product's numeric id.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

import kotlin.text.toIntOrNull

internal class CheckBoxClickAction(
    private val data: IProductCardInterfaceEx,
    private val icl: AvailableItemICL
) : (Boolean) -> Unit {
    override fun invoke(newState: Boolean) {
        try {
            invokeSafelyOnCart("onCheckBoxClickCb") {
                try {
                    // A null pid or a non-integer pid such as "12a" makes no call at all. A pid of
                    // "123" with newState true calls updateSelectedState(123, true).
                    data.productPid?.run {
                        toIntOrNull()?.let { icl.callback.updateSelectedState(it, newState) }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                    null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
