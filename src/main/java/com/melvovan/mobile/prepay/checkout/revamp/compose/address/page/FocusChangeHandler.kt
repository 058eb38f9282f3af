/*
 * A focus-change callback bound to one FormField snapshot. It compares the new focus flag with the
 * snapshot, starts a delayed scroll when focus is gained, validates when focus is lost, and sends
 * the updated copy to the handler. The scroll is launched in coroutineScope and returns at once,
 * so it does not hold up the dispatch.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.relocation.BringIntoViewRequester

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// isFocus 變動事件處理：
//  – 進入焦點時在協程中延後 300ms bringIntoView
//  – 離開焦點時跑 validateField 並帶回錯誤訊息
//  – 通知 handler
internal class FocusChangeHandler(
    private val formField: FormField,
    private val coroutineScope: CoroutineScope,
    private val handler: FormActionHandler,
    private val bringIntoViewRequester: BringIntoViewRequester,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Repeated reports of the same state, for example true while isFocus is already true, do
        // nothing.
        if (it != formField.isFocus) {
            if (it) {
                coroutineScope.launch {
                    bringIntoViewAfterDelay(bringIntoViewRequester)
                }
            }
            // Only blur runs validateField and overwrites errMsg with its result. Gaining focus
            // copies the field with its existing errMsg kept.
            val updatedFormField = if (!it) {
                val errorMessage = formField.validateField()
                formField.copy(isFocus = it, errMsg = errorMessage)
            } else {
                formField.copy(isFocus = it)
            }
            // The two trailing flags are false and true here, whereas FormValueChangeHandler
            // passes only true.
            handler.handle(
                FormAction.NotifyFormChanged(
                    updatedFormField,
                    false,
                    true,
                )
            )
        }
    }
}
