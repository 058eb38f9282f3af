/*
 * Handles a pick from the quantity picker through two entry points with the same steps: invoke,
 * used as a (String, Int) function, and perform, which runs them inside a try so any exception
 * goes to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NumberUtil

import timber.log.Timber

/**
 * Hides the quantity picker; a picked position of `0` asks for removal
 * confirmation, any other position updates the quantity.
 */
internal class QuantityPickedAction(
    private val showPickerPopup: MutableState<Boolean>,
    private val showConfirmPopup: MutableState<Boolean>,
    private val quantityCb: (qty: Int) -> Unit,
) : (String, Int) -> Unit {
    /**
     * position is the picked row index and q is its label; only q is parsed for the new quantity,
     * so if row 3 is labelled "3", quantityCb receives 3.
     */
    override fun invoke(q: String, position: Int) {
        Timber.i("New remover quantity: $q")
        showPickerPopup.value = false
        // Row 0 never updates the quantity; it only swaps the picker for the removal confirmation.
        if (position == 0) showConfirmPopup.value = true
        else quantityCb.invoke(NumberUtil.parseString2Int(q))
    }

    fun perform(q: String, i: Int) {
        try {
            Timber.i("New remover quantity: $q")
            showPickerPopup.value = false
            if (i == 0) {
                showConfirmPopup.value = true
            } else {
                quantityCb.invoke(NumberUtil.parseString2Int(q))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
