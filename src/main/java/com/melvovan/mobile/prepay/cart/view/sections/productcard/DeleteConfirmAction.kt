/*
 * Implements the confirm button of a delete popup as a no-argument function object. It first
 * closes the popup by clearing the shared showConfirmPopup state, then asks the item's callback to
 * delete the product by its parsed id. A ShowSimilarAction built from the same item and data goes
 * along with that request.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

internal class DeleteConfirmAction(
    private val showConfirmPopup: MutableState<Boolean>,
    private val data: IProductCardInterface,
    private val icl: ProductCartItem,
) : () -> Unit {

    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            // The popup is closed before the delete is tried, so it stays closed even if parsing
            // or deleting fails.
            showConfirmPopup.value = false
            // runCatching hands any failure from the parse or the delete to HandleExceptionUtils.
            data.runCatching {
                // productPid is read from data, the runCatching receiver, and parsed to the Int id
                // that deleteSingleItem takes.
                icl.callback.deleteSingleItem(NumberUtil.parseString2Int(productPid), ShowSimilarAction(icl, data))
            }.onFailure { t ->
                HandleExceptionUtils.handleException("invoke", t as? Exception ?: Exception(t))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
