/*
 * Builds a device identifier once, on first access, by prefixing the Android secure ID read
 * through the Koin-provided Context.
 */
@file:JvmName("ExclusivePageViewModelKt")

package com.melvovan.mobile.myaccount.exclusivepage.viewmodel

import android.content.Context
import android.provider.Settings

import org.koin.core.context.GlobalContext

val melvoVanDeviceId by lazy {
    var id: String? = null
    try {
        id = "melvoVan_Android_${Settings.Secure.getString(GlobalContext.get().get<Context>().contentResolver, Settings.Secure.ANDROID_ID)}"
    } catch (_: Exception) {
    }
    // The value is null if the lookup throws, and lazy caches that null too.
    id
}
