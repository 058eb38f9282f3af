/*
 * Reports a purchase subtotal in USD as a numeric experiment value through the LaunchDarkly remote
 * config source.
 */
package com.melvovan.mobile.prepay.track

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.java.KoinJavaComponent

fun logSubtotalAOV(adjustedSubtotalInUSD: Any?){
    try{
        runCatching {
            // The lambda is inline, so this returns from logSubtotalAOV itself; any value that is
            // not a Double, including null or an Int, is dropped silently.
            if(adjustedSubtotalInUSD !is Double) return
            // The value is rounded half-up to cents, so 12.345 becomes 12.35 (the Double's shortest
            // decimal form is rounded).
            val subtotalBigDecimal = BigDecimal.valueOf(adjustedSubtotalInUSD).setScale(2,RoundingMode.HALF_UP)

            // The delegate resolves RemoteConfigSource from Koin lazily, on its first use in the
            // next call.
            val remoteConfigSource: RemoteConfigSource by KoinJavaComponent.inject(RemoteConfigSource::class.java)
            // When tryGet yields null, nothing is logged.
            LaunchDarklySource.tryGet(remoteConfigSource)?.logNumericExperiment(
                AnalyticsEvent.EventType.ANDROID_PURCHASE_SUBTOTAL.value, subtotalBigDecimal.toDouble()
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }catch(e: Exception){
        HandleExceptionUtils.handleException("logSubtotalAOV", e, "Checkout")
    }
}
