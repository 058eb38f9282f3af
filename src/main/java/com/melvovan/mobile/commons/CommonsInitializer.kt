/*
 * Startup hook for the commons module. It starts Koin with the given context, loads the module
 * from getKoinModules, and then registers this module's build metadata with BuildInfoManager. A
 * failure in starting Koin or loading modules is only logged under the CommonsInitializer tag, so
 * registration still runs. Any other exception goes to HandleExceptionUtils. ServiceInitializer
 * and TrackingInitializer are declared as this initializer's dependencies.
 */
package com.melvovan.mobile.commons

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer
import com.melvovan.mobile.commons.di.getKoinModules
import com.melvovan.mobile.service.ServiceInitializer
import com.melvovan.mobile.tracking.TrackingInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import timber.log.Timber

class CommonsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        try {
            // startKoin throws if Koin is already running; runCatching keeps that from skipping
            // the registration below.
            runCatching {
                startKoin {
                    androidContext(context)
                }
                // A null from getKoinModules becomes an empty list instead of a null element.
                loadKoinModules(listOfNotNull(getKoinModules()))
            }.onFailure {
                Timber.tag("CommonsInitializer").d(it.toString())
            }
            BuildInfoManager.register(
                BuildInfo(
                    "com.melvovan.mobile",
                    "commons",
                    "12.11.1126-release-SNAPSHOT",
                    "12.11.1126-release-SNAPSHOT",
                    "2026-11-23T08:00:59.842+0000",
                    "1795420859842".toLong(),
                    "9b11d96"
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("create", e, "Commons")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ServiceInitializer::class.java,
            TrackingInitializer::class.java
        )
    }
}
