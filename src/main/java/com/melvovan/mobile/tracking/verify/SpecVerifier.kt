package com.melvovan.mobile.tracking.verify

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

/**
 * # Spec Tracking Verifier
 * @property verify validate event spec
 */
interface SpecVerifier {
    /**
     * Implementations check one event against a fixed key set; how strict the check is differs
     * between them.
     */
    fun verify(event: AnalyticsEvent)
}
