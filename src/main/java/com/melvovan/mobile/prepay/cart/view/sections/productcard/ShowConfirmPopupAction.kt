/*
 * Click handler that opens a confirmation popup by setting shared Compose state to true, which
 * recomposes whatever reads it; for subscribed items that have a frequency id it also logs a
 * REMOVE_SS_CART analytics event.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

internal class ShowConfirmPopupAction(
    private val showConfirmPopup: MutableState<Boolean>,
    private val productCard: IProductCardInterfaceEx,
) : Function0<Unit> {
    override fun invoke() {
        try {
            showConfirmPopup.value = true
            // Comparing with true treats a null subscription result as not subscribed; the flag is
            // set before logging, so a logging failure still leaves the popup open.
            if (productCard.getIsSubscribe() == true && productCard.prodFrequencyId.isNotNullOrBlank()) {
                AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.REMOVE_SS_CART).build())
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception)
        }
    }
}
