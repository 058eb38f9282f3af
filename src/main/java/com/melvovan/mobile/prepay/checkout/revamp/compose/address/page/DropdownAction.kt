/*
 * A no-argument click callback that wraps its FormField in FormAction.Dropdown, passes it to the
 * handler, and reports any exception to HandleExceptionUtils instead of throwing it.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

// DropdownAction – Dropdown field 點選時發 FormAction.Dropdown。
internal class DropdownAction(
    private val handler: FormActionHandler,
    private val formField: FormField,
) : () -> Unit {
    override fun invoke() {
        try {
            // The field sent is the one captured at construction, so later form changes are not
            // seen unless a new instance is built.
            handler.handle(FormAction.Dropdown(formField))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
