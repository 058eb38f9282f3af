/*
 * Click handler that asks the item list callback to show the carrier list, catching any exception
 * it throws.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ShowCarrierListAction(private val icl: AvailableItemICL) : () -> Unit {
    override fun invoke() {
        try {
            icl.callback.showCarrierList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
