/*
 * Checks a "remove_from_cart" event for four top-level keys, then searches the text form of its
 * first item for eight item field names. The names are matched as substrings, so the first item
 * need not be a Bundle; only its string form matters. Every failure is reported to the handler
 * rather than thrown.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class RemoveFromCartVerifier : SpecVerifier {
	override fun verify(event : AnalyticsEvent) {
		try {
			assertEquals("remove_from_cart", event.name)
			val bundles = event.bundle as Bundle
			assertTrue(bundles.containsKey("ccl_country"))
			assertTrue(bundles.containsKey("currency"))
			assertTrue(bundles.containsKey("value"))
			assertTrue(bundles.containsKey("items"))

			// An empty "items" array makes first() throw, which the Exception branch reports.
			val itemBundle = bundles.getParcelableArray("items")?.first().toString()
			assertTrue(itemBundle.contains("item_id"))
			assertTrue(itemBundle.contains("price"))
			assertTrue(itemBundle.contains("quantity"))
			assertTrue(itemBundle.contains("item_variant"))
			assertTrue(itemBundle.contains("item_brand"))
			assertTrue(itemBundle.contains("item_category="))
			assertTrue(itemBundle.contains("item_category4"))
			assertTrue(itemBundle.contains("item_category5"))
		} catch (e: AssertionError) {
			HandleExceptionUtils.handleException("verify", Exception(e), "Tracking")
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("verify", e, "Tracking")
		}
	}
}
