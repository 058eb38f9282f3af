/*
 * Opens a web view with the discount rules for a cart item. The page title comes from a string
 * resource, and the address is the mobile web base URL with a fixed promo-rules path appended.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.R

internal class OpenDiscountDetailsAction(
    private val icl: ProductCartItem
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
            // The activity is reached through icl.context; if that context does not implement
            // BaseActivityInterface, the as? cast gives null and nothing is launched.
            val title = icl.context.getString(R.string.ids_discount_details)
            (icl.context as? BaseActivityInterface)?.launchWebview(title, Paths.getMobileWebUrl() + "/info/promo-rules-and-exclusions")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
