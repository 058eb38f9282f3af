/*
 * Opens a web view titled with the discount-details string, showing the promo rules page under the
 * mobile web base URL.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.R

internal class DiscountDetailsAction(
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            // If the context is not a BaseActivityInterface, the safe cast yields null and nothing
            // opens. A failed string lookup goes to the catch.
            val title = icl.context.getString(R.string.ids_discount_details)
            (icl.context as? BaseActivityInterface)?.launchWebview(
                title,
                Paths.getMobileWebUrl() + "/info/promo-rules-and-exclusions"
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
