/*
 * Checks that a "login" event's bundle contains the "ccl_country" and "method" keys. Any failed
 * check or exception is reported to the handler instead of being thrown.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class LoginVerifier : SpecVerifier {
	override fun verify(event: AnalyticsEvent) {
		try {
			assertEquals("login", event.name)
			// A null or non-Bundle payload makes this cast throw, which the Exception branch
			// reports.
			val bundles = event.bundle as Bundle
			assertTrue(bundles.containsKey("ccl_country"))
			assertTrue(bundles.containsKey("method"))
		} catch (e: AssertionError) {
			HandleExceptionUtils.handleException("verify", Exception(e), "Tracking")
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("verify", e, "Tracking")
		}
	}
}
