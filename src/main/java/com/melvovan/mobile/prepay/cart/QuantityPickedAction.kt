/*
 * Handles a quantity picker choice: the picker always closes, then a second argument of 0 opens
 * the delete confirmation, while any other value passes the parsed quantity string to quantityCb.
 */
package com.melvovan.mobile.prepay.cart

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.commons.utils.NumberUtil
import kotlin.jvm.functions.Function2
import timber.log.Timber

class QuantityPickedAction(
    val showPickerPopup: MutableState<Boolean>,
    val showConfirmPopup: MutableState<Boolean>,
    val quantityCb: (Int) -> Unit
) : Function2<String, Int, Unit> {
    override fun invoke(q: String, i: Int) {
        Timber.i("New remover quantity: $q")
        showPickerPopup.value = false
        if (i == 0) {
            showConfirmPopup.value = true
        } else {
            quantityCb.invoke(NumberUtil.parseString2Int(q))
        }
    }
}
