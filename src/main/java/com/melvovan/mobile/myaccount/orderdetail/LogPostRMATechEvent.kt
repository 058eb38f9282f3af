package com.melvovan.mobile.myaccount.orderdetail

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Log post RMA related techbeat for debugging
 *
 * @param action the detail action of this event
 * @param pid the product id, logged when present
 * @param rmaNumber the RMA number, logged when present
 */
internal fun logOrderDetailPostRMA(
    action: String,
    pid: String? = null,
    rmaNumber: String? = null,
) {
    // Logging must never crash the order detail screen, so any exception is caught and reported.
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(
                    Bundle().apply {
                        // "page" is always "order_detail"; optional keys are left out rather than
                        // written as null.
                        putString("action", action)
                        putString("page", "order_detail")
                        if (pid != null) {
                            putString("pid", pid)
                        }
                        if (rmaNumber != null) {
                            putString("rmaNumber", rmaNumber)
                        }
                    },
                )
                .build(),
        )
    } catch (e: Exception) {
        // The tag and module name identify where the exception came from.
        HandleExceptionUtils.handleException("logOrderDetailPostRMA", e, "MyAccount")
    }
}
