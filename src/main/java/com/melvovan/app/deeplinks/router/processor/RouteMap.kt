/*
 * Builds the map from route name to processor, here with the single entry "DesktopLogin". If
 * building it throws, the error is reported and null is returned.
 */
package com.melvovan.app.deeplinks.router.processor

import com.melvovan.aop.plugin.HandleExceptionUtils

object RouteMap {
    fun create(): Map<String, TargetProcessor>? = try {
        mapOf(
            "DesktopLogin" to DesktopLoginProcessor()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("create", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
