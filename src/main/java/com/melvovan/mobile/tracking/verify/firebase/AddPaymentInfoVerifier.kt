/*
 * Checks that an analytics event is an "add_payment_info" event whose bundle holds every key in
 * the shared payment-info key list. It then checks that the text form of its first item mentions
 * seven item fields. The first failed check stops the rest, and failures are reported to the
 * handler instead of reaching the caller.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.interceptor.filter.firebase.BaseFirebaseVerifier
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AddPaymentInfoVerifier : SpecVerifier {
	override fun verify(event: AnalyticsEvent) {
		try {
			assertEquals("add_payment_info", event.name)
			val bundles = event.bundle as Bundle
			// `!!` throws when the shared list is null, and the Exception branch below reports
			// that.
			BaseFirebaseVerifier.paymentInfoBundles!!.forEach {
				assertTrue(bundles.containsKey(it))
			}

			// If "items" is missing, the safe call gives null, whose text is "null", so every
			// check below fails. An empty array makes first() throw.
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
