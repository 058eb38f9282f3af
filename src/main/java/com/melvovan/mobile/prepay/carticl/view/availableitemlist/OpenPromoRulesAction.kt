/*
 * Calls the cart view model's onEditBtnClicked with false. It then opens the promo rules and
 * exclusions page in a web view titled with the discount details string. The page URL is the
 * mobile web base URL plus a fixed path.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import org.koin.core.component.get

internal class OpenPromoRulesAction(
    private val icl: AvailableItemICL
) : () -> Unit {
    override fun invoke() {
        try {
            icl.get<CartViewModelICL>()
                .onEditBtnClicked(false)
            val title = icl.context.getString(R.string.ids_discount_details)
            // If the context is not a BaseActivityInterface, the method returns quietly, but
            // onEditBtnClicked has already run by then.
            val activity = icl.context as? BaseActivityInterface ?: return
            activity.launchWebview(title, Paths.getMobileWebUrl() + "/info/promo-rules-and-exclusions")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
