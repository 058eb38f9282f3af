/*
 * Closes the confirmation popup, then has the adapter's callback delete the item by its parsed
 * product id, passing a lambda that shows similar products for it.
 */
package com.melvovan.mobile.prepay.cart

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import kotlin.jvm.functions.Function0

class DeleteSingleItemAction (
    val showConfirmPopup: MutableState<Boolean>,
    val data: IProductCardInterface,
    val adapter: CartProductCardAdapter
): Function0<Unit>{
    override fun invoke() {
        showConfirmPopup.value = false
        val ipci = data
        val adapter = adapter
        // Any exception from parsing or deleting is swallowed, and the popup stays closed.
        kotlin.runCatching {
            adapter.callback.deleteSingleItem(NumberUtil.parseString2Int(ipci.productPid)) {
                adapter.showSimilar(ipci)
            }
        }
    }
}
