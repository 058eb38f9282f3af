/*
 * Decides between native and legacy checkout. A forced mode stored in preferences overrides
 * everything, otherwise the per-country setting applies, and any error answers false.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

fun checkIfUS(countryCode: String): Boolean {
	try {
		// The match is exact and case-sensitive: "US" is true and "us" is false.
		val usCountryCodes = arrayListOf("US")
		return usCountryCodes.contains(countryCode)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("checkIfUS", e, "Commons")
		return false
	}
}

@Suppress("AsyncCallOnMainThread")
fun isNativeCheckout(countryCode: String): Boolean {
	try {
		//1.check forced mode
		when (PreferenceManager.getInstance().getStringValue("PROPERTY_TO_FORCE_CHECKOUT")) {
			"Legacy" -> {
				return false
			}
			"Native" -> {
				return true
			}
		}
		//2.Default
		return isNativeCheckoutEnabled(countryCode)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("isNativeCheckout", e, "Commons")
		return false
	}
}

@Suppress("AsyncCallOnMainThread")
private fun isNativeCheckoutEnabled(countryCode: String): Boolean {
	try {
		// A country missing from the lookup counts as enabled.
		return getNativeCheckoutCountries()[countryCode] ?: true//default
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("isNativeCheckoutEnabled", e, "Commons")
		return false
	}
}
