/*
 * Sends Bundle-based analytics events to New Relic through the shared AnalyticsUtil.
 */
package com.melvovan.mobile.prepay.track

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

const val SELECT_ITEM_LIST_ID_CART_BASKET = "cart basket item"

fun logNREvent(type: AnalyticsEvent.EventType, bundle: Bundle){
  try{
    // Any Throwable from building or logging the event is reported as a New Relic exception; the
    // outer catch covers failures of that report.
    runCatching {
      AnalyticsUtil.getInstance().logNewRelicEvent(
        AnalyticsEvent.Builder().asType(type).withBundle(bundle).build()
      )
    }.onFailure {
      AnalyticsUtil.getInstance().logNewRelicException(it)
    }
  }catch(e: Exception){
    HandleExceptionUtils.handleException("logNREvent", e, "Checkout")
  }
}
