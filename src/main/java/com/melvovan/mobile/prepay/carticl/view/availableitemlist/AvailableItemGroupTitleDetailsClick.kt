/*
 * Click callback that opens the promo rules and exclusions page in a web view, titled with the
 * discount-details string.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.R

internal class AvailableItemGroupTitleDetailsClick(private val icl: AvailableItemICL) : () -> Unit {
    override fun invoke() {
        try {
            val title = icl.context.getString(R.string.ids_discount_details)
            // If the context is not a BaseActivityInterface, nothing opens. Exceptions are passed
            // to HandleExceptionUtils instead of propagating.
            val activityInterface = icl.context as? BaseActivityInterface
            activityInterface?.launchWebview(title, "${Paths.getMobileWebUrl()}/info/promo-rules-and-exclusions")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex)
        }
    }
}
