/*
 * Builds an AUTH-typed analytics event whose bundle comes from the type, action and optional error
 * message, then logs it through the shared AnalyticsUtil instance.
 */
package com.melvovan.mobile.postpay.auth

import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

fun logLoginTrackEvent(type: String, action: String, errorMessage: String? = null) {
    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTH).withBundle(
        AnalyticsBundleFactory.getLoginTrackEventParams(type, action, errorMessage)
    ).build())
}
