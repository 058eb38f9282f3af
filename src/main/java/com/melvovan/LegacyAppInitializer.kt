/*
 * Sets up the legacy app module at startup. It prepares the preference singleton, then seeds the
 * shared HTTP client settings with device and app details. It then loads the Koin modules for the
 * network, API, domain, preference and updater graphs, and last records this module's build
 * metadata. CommonsInitializer is declared as a dependency so its setup is done before create
 * runs.
 */
package com.melvovan

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.TokenAuthenticator
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.communication.network.DefaultClientPrefs
import com.melvovan.mobile.base.communication.network.apiModule
import com.melvovan.mobile.base.communication.network.networkModule
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer
import com.melvovan.mobile.commons.CommonsInitializer
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.utils.UAUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.tools.updater.updateModule
import com.melvovan.mobile.framework.di.koinModules
import com.melvovan.mobile.postpay.domain.domainModule
import com.melvovan.mobile.postpay.preferences.preferenceModule
import com.melvovan.mobile.service.network.models.ClientInfo
import org.koin.core.context.loadKoinModules

/**
 * [LegacyAppInitializer] is the startup initializer responsible for initializing the Legacy app module.
 *
 * @see Initializer
 */
class LegacyAppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Preferences are initialised first so the instance exists before the client settings and
        // Koin modules are built.
        PreferenceManager.initalizeInstance(context)
        // networkModule's preset HTTP clients read the client info, preferences and authenticator.
        ClientPresetting.initSetting(
            ClientInfo(
                platform = "android", regionType = "GLOBAL", deviceId = ApiUtils.getDeviceID(context),
                requestId = ApiUtils.getRequestID(), applicationId = ApiUtils.getApplicationID(context),
                versionCode = NetworkUtil.getAppVersion(context), versionName = NetworkUtil.getAppVersionName(context),
                userAgent = UAUtil.getUserAgent(context) ?: ""
            ),
            DefaultClientPrefs(),
            TokenAuthenticator(context)
        )
        // All six modules load in one call into the global Koin context, and loadKoinModules needs
        // that context to be started already.
        loadKoinModules(listOf(koinModules, preferenceModule, domainModule, updateModule, networkModule, apiModule))
        // Fixed build metadata is registered under this module. The timestamp arrives as a string
        // and goes through toLong, which throws NumberFormatException if the text is not a plain
        // integer.
        BuildInfoManager.register(
            BuildInfo(
                "com.melvovan.mobile",
                "legacyapp",
                "12.11.1126-release-SNAPSHOT",
                "12.11.1126-release-SNAPSHOT",
                "2026-11-23T10:04:56.768+0000",
                "1795428296768".toLong(),
                "dcad2b7"
            )
        )
    }

    /**
     * CommonsInitializer is the only dependency, so it is set up before this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CommonsInitializer::class.java)
}
