/*
 * Sets up this module's dependency injection and build record at app startup. create starts
 * MyAccountKoinContext with the API and private modules bound to the given Context, then loads the
 * public modules in a separate call. dependencies makes LegacyAppInitializer run first.
 */
package com.melvovan.mobile.myaccount

import android.content.Context

import com.melvovan.LegacyAppInitializer
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer
import com.melvovan.mobile.myaccount.di.context.MyAccountKoinContext
import com.melvovan.mobile.myaccount.di.getPrivateMyAccountModules
import com.melvovan.mobile.myaccount.di.publicMyAccountModules
import com.melvovan.mobile.myaccount.network.getApiModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class MyAccountInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // setup di
        startKoin(MyAccountKoinContext) {
            androidContext(context)
            // listOfNotNull skips any null module instead of passing it to Koin.
            modules(listOfNotNull(
                getApiModule(),
                getPrivateMyAccountModules()
            ))
        }
        loadKoinModules(listOfNotNull(publicMyAccountModules))
        // Registers fixed build metadata for the module; every value is a constant, and none is
        // read at runtime.
        BuildInfoManager.register(
            BuildInfo(
                "com.melvovan.mobile",
                "myaccount",
                "12.11.1126-release-SNAPSHOT",
                "12.11.1126-release-SNAPSHOT",
                "2026-11-23T08:24:48.033+0000",
                "1795422288033".toLong(),
                "a2a2b2e"
            )
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?>? {
        return listOf(LegacyAppInitializer::class.java)
    }
}
