/*
 * Click handler that forwards its stored display code and discount type, either of which may be
 * null, to the callback's pop-up message.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class PopUpMessageAction(
    private val icl: AvailableItemICL,
    private val displayCode: String?,
    private val discountType: Int?
) : () -> Unit {
    override fun invoke() {
        try {
            icl.callback.showPopUpMessage(displayCode, discountType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
