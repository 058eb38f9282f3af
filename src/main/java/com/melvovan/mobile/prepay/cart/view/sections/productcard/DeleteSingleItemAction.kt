/*
 * Confirm handler for removing one product: it closes the confirmation popup, then asks the item's
 * callback to delete the product by its parsed id, passing a lambda that shows similar products
 * for this card.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface

internal class DeleteSingleItemAction(
    private val showConfirmPopup: MutableState<Boolean>,
    private val data: IProductCardInterface,
    private val item: ProductCartItem,
) : () -> Unit {
    override fun invoke() {
        // The popup is hidden before the delete attempt, so it closes even if parsing the id or
        // the delete call fails.
        showConfirmPopup.value = false
        // runCatching catches any exception from parsing productPid or from the delete call, and
        // the result is discarded, so such a failure is silently dropped.
        runCatching {
            val productId = NumberUtil.parseString2Int(data.productPid)
            item.callback.deleteSingleItem(productId) {
                item.showSimilar(data)
            }
        }
    }
}
