/*
 * Builds a device id by prefixing ANDROID_ID with "melvoVan_Android_". It is computed once, on
 * first read, and cached for the process.
 */
package com.melvovan.mobile.myaccount.util

import android.content.Context
import android.provider.Settings

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.core.context.GlobalContext

private val cachedMelvoVanDeviceId: String? by lazy {
    try {
        "melvoVan_Android_" + Settings.Secure.getString(
            GlobalContext.get().scopeRegistry.rootScope.get<Context>().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    } catch (e: Exception) {
        // A failure here, for example Koin not being started, caches null permanently, since lazy
        // does not retry after producing a value.
        null
    }
}

/**
 * Device unique ID: "melvoVan_Android_" followed by the ANDROID_ID of this device.
 */
internal fun getMelvoVanDeviceId(): String? {
    try {
        return cachedMelvoVanDeviceId
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMelvoVanDeviceId", e, "MyAccount")
        return null
    }
}
