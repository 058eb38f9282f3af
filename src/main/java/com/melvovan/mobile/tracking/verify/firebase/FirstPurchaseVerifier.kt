/*
 * Checks that an event is named "first_purchase" and that its bundle contains every key in the
 * shared first-purchase key list. No item contents are inspected, and failures are reported to the
 * handler, not thrown.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.interceptor.filter.firebase.BaseFirebaseVerifier
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class FirstPurchaseVerifier : SpecVerifier {
	override fun verify(event: AnalyticsEvent) {
		try {
			assertEquals("first_purchase", event.name)
			val bundles = event.bundle as Bundle
			BaseFirebaseVerifier.firstPurchaseBundles!!.forEach {
				// The null argument is the assertion message, so a failure does not name the
				// missing key.
				assertTrue(bundles.containsKey(it), null)
			}
		} catch (e: AssertionError) {
			HandleExceptionUtils.handleException("verify", Exception(e), "Tracking")
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("verify", e, "Tracking")
		}
	}
}
