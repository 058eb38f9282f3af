/*
 * Takes a PPSStateMachine state and logs a "pdp_loading_time" analytics event. The event's "value"
 * parameter holds the state's ttil, converted to float.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.perf.PPSStateMachine

internal val PpsTtilLogger = { state: PPSStateMachine.PPSState ->
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asName("pdp_loading_time")
            .withBundle(Bundle().apply {
                putFloat("value", state.ttil.toFloat())
            })
            .build()
    )
}
