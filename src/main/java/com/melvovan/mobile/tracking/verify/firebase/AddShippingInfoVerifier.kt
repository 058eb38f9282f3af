/*
 * Checks that an "add_shipping_info" event carries seven fixed top-level keys. It then checks that
 * the first entry of its "items" array, read as text, names the expected item fields. Checking
 * stops at the first failure. Assertion failures are wrapped in an Exception and, like any other
 * exception, are reported to the handler rather than thrown.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AddShippingInfoVerifier : SpecVerifier {
	override fun verify(event: AnalyticsEvent) {
		try {
			assertEquals("add_shipping_info", event.name)
			val bundles = event.bundle as Bundle
			assertTrue(bundles.containsKey("ccl_country"))
			assertTrue(bundles.containsKey("currency"))
			assertTrue(bundles.containsKey("shipping_tier"))
			assertTrue(bundles.containsKey("customer_id"))
			assertTrue(bundles.containsKey("label"))
			assertTrue(bundles.containsKey("screen_name"))
			// Only the presence of each key is tested, so a key stored with a null value still
			// passes.
			assertTrue(bundles.containsKey("items"))
			// Text search over the first item: "item_category" is also found inside
			// "item_category4", so that key is matched with its "=".
			val itemBundle = bundles.getParcelableArray("items")?.first().toString()
			assertTrue(itemBundle.contains("item_id"))
			assertTrue(itemBundle.contains("price"))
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
