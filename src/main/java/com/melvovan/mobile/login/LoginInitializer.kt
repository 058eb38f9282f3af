/*
 * Sets up the login module at app startup. After LegacyAppInitializer, create starts a separate
 * Koin context that holds the API and private login modules. It then adds the public login modules
 * and records the module's build metadata with BuildInfoManager. Failures are reported through
 * HandleExceptionUtils rather than propagated.
 */
package com.melvovan.mobile.login

import android.content.Context
import com.melvovan.LegacyAppInitializer
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer
import com.melvovan.mobile.login.di.context.LoginKoinContext
import com.melvovan.mobile.login.di.privateLoginModules
import com.melvovan.mobile.login.di.publicLoginModules
import com.melvovan.mobile.login.network.getApiModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class LoginInitializer : Initializer<Unit> {
    /**
     * Lists LegacyAppInitializer as the only prerequisite of this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LegacyAppInitializer::class.java)
    }

    override fun create(context: Context) {
        try {
            // Start Koin in the login module's own context
            startKoin(LoginKoinContext) {
                // This inner catch stops a failing context binding or module list from escaping
                // startKoin, so the public modules and build info below still run.
                try {
                    androidContext(context)
                    // listOfNotNull drops a null result from getApiModule, so only the private
                    // modules get loaded in that case.
                    modules(listOfNotNull(getApiModule(), privateLoginModules))
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("create\$lambda\$0", e, "Login")
                }
            }
            // loadKoinModules targets Koin's default global context, not LoginKoinContext. It is
            // reached only if startKoin itself did not throw.
            loadKoinModules(publicLoginModules)

            // If the numeric string fails toLong or registration throws, the outer catch takes it,
            // after the Koin setup has already been applied.
            BuildInfoManager.register(
                BuildInfo(
                    "com.melvovan.mobile",
                    "login",
                    "12.11.1126-release-SNAPSHOT",
                    "12.11.1126-release-SNAPSHOT",
                    "2026-11-23T08:23:19.662+0000",
                    "1795422199662".toLong(),
                    "f7ee0b2",
                ),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("create", e, "Login")
        }
    }
}
