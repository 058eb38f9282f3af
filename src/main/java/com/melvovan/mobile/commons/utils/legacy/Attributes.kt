/*
 * Resolves a theme attribute into a TypedValue, or returns null if resolution throws.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.Context
import android.util.TypedValue

import com.melvovan.aop.plugin.HandleExceptionUtils

fun Context.attribute(value: Int) = try {
	val typedValue = TypedValue()
	// Passing true follows attribute references through to the final value.
	theme.resolveAttribute(value, typedValue, true)
	typedValue
} catch (e: Exception) {
	HandleExceptionUtils.handleException("attribute", e, "Commons")
	null
}
