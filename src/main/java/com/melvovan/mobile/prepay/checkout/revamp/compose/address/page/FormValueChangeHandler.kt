/*
 * A text-change callback for one FormField. When the typed string differs from the stored value,
 * it builds a copy holding the new value with warning and error cleared, logs it, and dispatches
 * NotifyFormChanged. Identical input does nothing, and any exception goes to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

import timber.log.Timber

// 比對輸入值與 formField.value 是否不同，不同時清除錯誤狀態並透過 handler 通報。
internal class FormValueChangeHandler(
    private val formField: FormField,
    private val handler: FormActionHandler,
) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            // For example, a stored value of "12" with input "12" dispatches nothing, while input
            // "123" dispatches.
            if (it != formField.value) {
                // isWarning, warningMsg and errMsg are cleared together, so feedback from the
                // previous value is dropped as soon as the text changes.
                val updatedFormField = formField.copy(
                    value = it,
                    isWarning = false,
                    warningMsg = null,
                    errMsg = null,
                )
                Timber.tag("AddressViewModel")
                    .i("NotifyFormChanged-----input value: $it, form value: ${updatedFormField.value}")
                // Only one flag, true, is passed; the third parameter takes its default.
                handler.handle(
                    FormAction.NotifyFormChanged(
                        updatedFormField,
                        true,
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
