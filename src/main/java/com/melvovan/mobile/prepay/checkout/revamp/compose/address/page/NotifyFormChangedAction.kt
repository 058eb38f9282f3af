/*
 * A no-argument callback that sends NotifyFormChanged with a copy of its FormField whose
 * showDropDownMenu is false. It passes false for both trailing flags, and exceptions are caught
 * and reported under "Checkout".
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

// NotifyFormChangedAction – 收合下拉選單：把 isExpanded 設為 false 並通知 handler。
internal class NotifyFormChangedAction(
    private val handler: FormActionHandler,
    private val formField: FormField,
) : () -> Unit {
    override fun invoke() {
        try {
            // Only showDropDownMenu changes; value, focus and messages come from the field
            // captured when this action was built.
            handler.handle(
                FormAction.NotifyFormChanged(
                    formField.copy(showDropDownMenu = false),
                    false,
                    false,
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
