/*
 * Parses a JSON object whose values are string arrays into a map from key to string list. On
 * failure it prints, reports and logs the error, then returns null.
 */
package com.melvovan.mobile.commons.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils

class GsonUtil {
	companion object {
		fun convertStringToMap(input: String?): Map<String, List<String>>? {
			try {
				try {
					// The anonymous TypeToken subclass keeps the generic map-of-lists type at
					// runtime for Gson.
					return Gson().fromJson(input, object : TypeToken<Map<String?, List<String?>?>?>() {}.type)
				} catch (e: Exception) {
					e.printStackTrace()
					NonBusinessUtils.handleException(e)
					Utils.setLog("GsonUtil", "convertStringToMap", e.message)
				}
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("convertStringToMap", e, "Commons")
			}
			return null
		}
	}
}
