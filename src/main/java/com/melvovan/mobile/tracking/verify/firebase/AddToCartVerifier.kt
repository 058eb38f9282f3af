/*
 * Checks that an "add_to_cart" event has five top-level keys and that its first item is a Bundle
 * holding eight item keys. Unlike the text-matching verifiers, this one tests keys exactly, so
 * "item_category" needs no "=". Failures are reported through the handler and never thrown to the
 * caller.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AddToCartVerifier : SpecVerifier {
	override fun verify(event : AnalyticsEvent) {
		try {
			assertEquals("add_to_cart", event.name)
			val bundles = event.bundle as Bundle
			assertTrue(bundles.containsKey("ccl_country"))
			assertTrue(bundles.containsKey("currency"))
			assertTrue(bundles.containsKey("value"))
			assertTrue(bundles.containsKey("location_detail"))
			assertTrue(bundles.containsKey("items"))

			// A missing or empty "items" array, or a first element that is not a Bundle, throws
			// here, and the Exception branch reports it.
			val itemBundle = (bundles.getParcelableArray("items")?.first() as Bundle)
			assertTrue(itemBundle.containsKey("item_id"))
			assertTrue(itemBundle.containsKey("price"))
			assertTrue(itemBundle.containsKey("quantity"))
			assertTrue(itemBundle.containsKey("item_variant"))
			assertTrue(itemBundle.containsKey("item_brand"))
			assertTrue(itemBundle.containsKey("item_category"))
			assertTrue(itemBundle.containsKey("item_category4"))
			assertTrue(itemBundle.containsKey("item_category5"))
		} catch (e: AssertionError) {
			HandleExceptionUtils.handleException("verify", Exception(e), "Tracking")
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("verify", e, "Tracking")
		}
	}
}
