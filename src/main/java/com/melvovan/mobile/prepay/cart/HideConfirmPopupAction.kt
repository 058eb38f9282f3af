/*
 * Dismiss handler that only closes the confirmation popup by clearing its shared state flag.
 */
package com.melvovan.mobile.prepay.cart

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class HideConfirmPopupAction(
    val showConfirmPopup: MutableState<Boolean>
): Function0<Unit>{
    override fun invoke() {
        showConfirmPopup.value = false
    }
}
