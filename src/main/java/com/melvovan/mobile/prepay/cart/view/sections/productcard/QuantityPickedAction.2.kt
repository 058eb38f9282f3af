package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NumberUtil

import timber.log.Timber

/**
 * Handles a choice in the quantity picker, given as the shown label and its index.
 */
internal class QuantityPickedAction(
    private val showPickerPopup: MutableState<Boolean>,
    private val showConfirmPopup: MutableState<Boolean>,
    private val quantityCb: (Int) -> Unit
) : (String, Int) -> Unit {

    override fun invoke(q: String, i: Int) {
        try {
            perform(q, i)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform(q: String, i: Int) {
        try {
            Timber.i("New remover quantity: $q")
            // The picker closes first, so it is already gone when the confirmation popup opens.
            showPickerPopup.value = false
            // Index 0 asks for removal confirmation instead of changing the quantity
            if (i == 0) {
                showConfirmPopup.value = true
            } else {
                // The label is parsed to an Int, so only the string, not the index, decides the
                // new quantity.
                quantityCb.invoke(NumberUtil.parseString2Int(q))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
