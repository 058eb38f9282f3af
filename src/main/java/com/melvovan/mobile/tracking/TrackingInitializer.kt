/*
 * Startup initializer that registers a TrackingBuildInfo with BuildInfoManager when create runs; a
 * registration failure is reported and swallowed, so startup carries on. It declares no
 * dependencies on other initializers.
 */
package com.melvovan.mobile.tracking

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer

class TrackingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        try {
            BuildInfoManager.register(TrackingBuildInfo())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("create", e, "Tracking")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
