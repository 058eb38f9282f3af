/*
 * Builds a one-line call chain from the current thread's stack trace. Each function finds the
 * first frame of its marker class, then walks toward outer callers and records up to five distinct
 * project frames as "SimpleClassName.method-line " entries. No state is shared between calls. If
 * the marker class is not on the stack, the result is an empty string.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.track.DebugAuthLogoutUtil

object MethodUtil {
	fun getMethodNameChain(): String? {
		try {
			val stackTraceElements = Thread.currentThread().stackTrace
			val logMessage = StringBuilder()
			for (i in stackTraceElements.indices) {
				if (stackTraceElements[i]?.className == AuthLogUtil::class.java.name) {
					//find the first AuthLogUtil, then record next 5 functions from AuthLogUtil on
					var carriage = 0
					for (j in i until stackTraceElements.size) {
						stackTraceElements[j]?.let { stackTraceElement ->
							if (stackTraceElement.className?.contains("com.melvovan") == true && stackTraceElement.className?.contains("AuthLogUtil") == false && stackTraceElement.className?.contains("CrashHandleAspect") == false && stackTraceElement.className?.contains("AjcClosure") == false && stackTraceElement.lineNumber != 1 && carriage < 5) {
								// Drops an aspect-generated suffix: "login_aroundBody0" becomes
								// "login".
								val methodName = stackTraceElement.methodName?.split("_aroundBody")?.let { if (it.isNotEmpty()) it[0] else stackTraceElement.methodName } ?: stackTraceElement.methodName
								val methodChainMessage = "${stackTraceElement.className?.split(".")?.last()}.${methodName}-${stackTraceElement.lineNumber} "
								if (logMessage.contains(methodChainMessage).not()) {
									logMessage.append(methodChainMessage)
									carriage += 1
								}
							}
						}
					}
					// Only the first marker frame anchors the scan. The inner loop keeps running
					// to the end, but it appends nothing once carriage reaches 5.
					break
				}
			}
			return logMessage.toString()
		} catch (e: Exception) {
			// On failure the exception is logged to analytics and an empty string is returned.
			// Null is returned only when that logging itself throws.
			try {
				AnalyticsUtil.getInstance().logException(e)
				return ""
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("getMethodNameChain", e, "Commons")
			}
			return null
		}
	}

	fun getDebugAuthLogoutMethodNameChain(): String? {
		try {
			val stackTraceElements = Thread.currentThread().stackTrace
			val logMessage = StringBuilder()
			for (i in stackTraceElements.indices) {
				if (stackTraceElements[i]?.className == DebugAuthLogoutUtil::class.java.name) {
					//find the first DebugAuthLogoutUtil, then record next 5 functions from DebugAuthLogoutUtil on
					var carriage = 0
					for (j in i until stackTraceElements.size) {
						stackTraceElements[j]?.let { stackTraceElement ->
							if (stackTraceElement.className?.contains("com.melvovan") == true && stackTraceElement.lineNumber != 1 && carriage < 5) {
								val methodName = stackTraceElement.methodName?.split("_aroundBody")?.let { if (it.isNotEmpty()) it[0] else stackTraceElement.methodName } ?: stackTraceElement.methodName
								val methodChainMessage = "${stackTraceElement.className?.split(".")?.last()}.${methodName}-${stackTraceElement.lineNumber} "
								if (logMessage.contains(methodChainMessage).not()) {
									logMessage.append(methodChainMessage)
									carriage += 1
								}
							}
						}
					}
					break
				}
			}
			return logMessage.toString()
		} catch (e: Exception) {
			try {
				AnalyticsUtil.getInstance().logException(DebugAuthLogoutUtil.DebugAuthLogoutException(e))
				return ""
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("getDebugAuthLogoutMethodNameChain", e, "Commons")
			}
			return null
		}
	}
}
