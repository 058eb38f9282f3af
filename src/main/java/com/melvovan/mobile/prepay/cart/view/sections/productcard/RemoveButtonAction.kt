package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

/**
 * on remove button click listener
 *
 * === If the item is in the unavailable group ===
 * just delete the item
 *
 * === Otherwise ===
 * show the confirmation popup before removing the item
 */
internal class RemoveButtonAction(
    private val data: IProductCardInterfaceEx,
    private val item: ProductCartItem,
    private val showConfirmPopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Unavailable items skip confirmation and are deleted at once, with no similar-products
        // follow-up, unlike DeleteSingleItemAction.
        if (data.inUnavailableGroup()) {
            item.callback.deleteSingleItem(NumberUtil.parseString2Int(data.productPid))
        } else {
            // The actual delete then waits for DeleteSingleItemAction after confirmation.
            showConfirmPopup.value = true
        }
    }
}
