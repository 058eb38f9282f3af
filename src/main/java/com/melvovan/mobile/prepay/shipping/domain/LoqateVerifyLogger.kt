package com.melvovan.mobile.prepay.shipping.domain

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Reports how a Loqate address verification ended: the verificationState and verificationResult
 * codes saved with the address, and the address country.
 */
fun logLoqateVerifyResult(state: String?, result: String?, countryCode: String?) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("loqate_verify_result")
                .withBundle(Bundle().apply {
                    putString("verification_state", state)
                    putString("verification_result", result)
                    putString("country_code", countryCode)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logLoqateVerifyResult", e, "Checkout")
    }
}
