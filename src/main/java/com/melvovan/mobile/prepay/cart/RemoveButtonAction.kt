/*
 * Remove-button handler for one cart item: it either deletes at once through the adapter's
 * callback or sets the shared flag that shows the confirmation popup; no similar-items lambda is
 * passed here.
 */
package com.melvovan.mobile.prepay.cart

import androidx.compose.runtime.MutableState
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import kotlin.jvm.functions.Function0

class RemoveButtonAction(
    val data: IProductCardInterfaceEx,
    val adapter: CartProductCardAdapter,
    val showConfirmPopup: MutableState<Boolean>
): Function0<Unit>{
    override fun invoke() {
        // Unavailable items are removed right away, others ask for confirmation first
        if(data.inUnavailableGroup()){
            adapter.callback.deleteSingleItem(NumberUtil.parseString2Int(data.productPid))
        }else{
            showConfirmPopup.value = true
        }
    }
}
