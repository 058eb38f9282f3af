package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/** The pages of the address flow whose screen views are logged (logNRs), by screen name. */
enum class ScreenViewEventSourceType(val screenName: String) {
    ADDRESS_FORM_PAGEN("address form page"),
}

/** Logs a screen view of source to New Relic. */
fun logNRs(source: ScreenViewEventSourceType) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("screen_view")
                .withBundle(Bundle().apply { putString("screen_name", source.screenName) })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logNRs", e, "Checkout")
    }
}
