/*
 * Provides a regex match collector and a Gson serializer, each returning null when it throws.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import java.util.ArrayList
import java.util.regex.Pattern

fun String.extractMessageByRegular(regex: String): List<String>? = try {
	val msgList = ArrayList<String>()
	val pattern = Pattern.compile(regex)
	val matcher = pattern.matcher(this)
	// Each whole match (group 0) is added in order. No match gives an empty list, and an invalid
	// pattern gives null.
	while (matcher.find()) {
		msgList.add(matcher.group())
	}
	msgList
} catch (e: Exception) {
	HandleExceptionUtils.handleException("extractMessageByRegular", e, "Commons")
	null
}

fun Any.toJson() = try {
	// A new Gson is built on every call.
	val gson = GsonInstrumentation.toJson(Gson(), this)
	gson
} catch (e: Exception) {
	HandleExceptionUtils.handleException("toJson", e, "Commons")
	null
}
