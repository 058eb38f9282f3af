/*
 * Shows a forced tooltip dialog about a card's maximum quantity. The max quantity goes into a
 * Bundle, CartTooltipICL.Factory builds the dialog from it, and DialogUtil shows it on the hosting
 * BaseActivity.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.prepay.carticl.view.productcard.CartTooltipICL
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class ShowMaxQuantityTooltipAction(
    private val icl: AvailableItemICL,
    private val card: IProductCardInterfaceEx
) : () -> Unit? {
    /**
     * If the context is not a BaseActivity, the whole chain is skipped and the result is null. A
     * caught exception also yields null.
     */
    override fun invoke() = try {
        (icl.context as? BaseActivity)?.let { activity ->
            Bundle().apply {
                // A maxQuantity of 5 is stored as "5". A null maxQuantity stores a null string
                // under the key.
                putString("MAX_AVAILABLE_QUANTITY", card.maxQuantity?.toString())
            }.let { bundle ->
                CartTooltipICL.Factory.newInstance(bundle)
            }.let { dialog ->
                DialogUtil.showForceDialog(activity, dialog)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
        null
    }
}
