/*
 * Dismiss handler that only closes the quantity picker popup by clearing its shared state flag.
 */
package com.melvovan.mobile.prepay.cart

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class HidePickerPopupAction(
    val showPickerPopup: MutableState<Boolean>
): Function0<Unit>{
    override fun invoke() {
        showPickerPopup.value = false
    }
}
