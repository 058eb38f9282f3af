/*
 * Starts checkout's dependency injection at app startup in a dedicated Koin context, then
 * registers checkout's build metadata. Private modules are supplied when that context starts, and
 * public modules are loaded afterwards through loadKoinModules. Through dependencies(), this
 * initializer declares LegacyAppInitializer as its prerequisite.
 */
package com.melvovan.mobile.prepay

import android.content.Context

import com.melvovan.LegacyAppInitializer
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer
import com.melvovan.mobile.prepay.di.getPrivateCheckoutModules
import com.melvovan.mobile.prepay.di.getPublicCheckoutModules
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class CheckoutInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        startKoin(CheckoutKoinContext) {
            androidContext(context)
            modules(getPrivateCheckoutModules())
        }

        // Drops a null module list and any null entries, so loadKoinModules always gets a non-null
        // list; an empty list loads nothing.
        loadKoinModules(getPublicCheckoutModules().orEmpty().filterNotNull())
        // The build timestamp is given as a string and parsed with toLong, which throws if that
        // text is not a valid number.
        BuildInfoManager.register(
            BuildInfo(
                "com.melvovan.mobile",
                "checkout",
                "12.11.1126-release-SNAPSHOT",
                "12.11.1126-release-SNAPSHOT",
                "2026-11-24T08:56:20.116+0000",
                "1795510580116".toLong(),
                "36a767e"
            )
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LegacyAppInitializer::class.java)
    }
}
