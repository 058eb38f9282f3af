/*
 * Holds one shared Gson that any caller can read or replace; the accessors pass the field through
 * and report any exception.
 */
package com.melvovan.mobile.commons.utils

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils

object GlobalJson {
	var gson : Gson = Gson()
		get() {
			try {
				return field
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("getGson", e, "Commons")
			}
			return field
		}
		set(value) {
			try {
				field = value
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("setGson", e, "Commons")
			}
		}
}
