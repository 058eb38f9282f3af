/*
 * Checks a "purchase" event against the shared purchase key list. It then requires the first
 * "items" entry to be a Bundle with eight exact item keys. Checks run in order and stop at the
 * first failure. Assertion errors and other exceptions both go to the handler, so verify returns
 * normally.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.interceptor.filter.firebase.BaseFirebaseVerifier
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class PurchaseVerifier : SpecVerifier {
	override fun verify(event: AnalyticsEvent) {
		try {
			assertEquals("purchase", event.name)
			val bundles = event.bundle as Bundle
			// If the shared list is null, `!!` throws and the item checks are never reached.
			BaseFirebaseVerifier.purchaseBundle!!.forEach {
				assertTrue(bundles.containsKey(it))
			}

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
