/*
 * Fails through kotlin.test assertions unless the event is named "sign_up" and its bundle holds
 * "ccl_country" and "method" keys.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class SignupVerifier : SpecVerifier {
    override fun verify(event: AnalyticsEvent) {
        assertEquals("sign_up", event.name)
        // The cast throws if the bundle is not a Bundle.
        with(event.bundle as Bundle) {
            assertTrue(containsKey("ccl_country"))
            assertTrue(containsKey("method"))
        }
    }
}
