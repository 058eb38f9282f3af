/*
 * Keeps the deeplink configuration string, the last sync time and the app version at the last sync
 * in SharedPreferences, through PreferenceHelper's get, set and remove extensions. When no
 * configuration is stored, reading it falls back to one parsed from the bundled configuration.json
 * asset. Every accessor catches exceptions, reports them, and returns null, 0 or nothing instead
 * of throwing.
 */
package com.melvovan.app.deeplinks.sp

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.ConfigData
import com.melvovan.app.deeplinks.exception.DeeplinkApiException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper.get
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper.remove
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper.set
import kotlin.io.readText
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent

/**
 * Stored values live under these key strings, so renaming one orphans data already saved.
 */
private const val KEY_DEEPLINK_CONFIG = "DEEPLINK_CONFIG"
private const val KEY_DEEPLINK_LAST_SYNC = "DEEPLINK_LAST_SYNC"
private const val KEY_DEEPLINK_LAST_SYNC_APP_VER = "DEEPLINK_LAST_SYNC_APP_VER"

class DeeplinkPrefs(
    pref: SharedPreferences
) : KoinComponent {

    private val prefStore = pref

    val pref: SharedPreferences?
        get() = try {
            prefStore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPref", e, "com.melvovan.app.deeplinks.sp")
            null
        }

    fun getDeeplinkConfig(): String? = try {
        // The default is an argument, so getDefaultConfig opens and parses the asset on every
        // call, even when a stored value exists.
        prefStore.get<String>(KEY_DEEPLINK_CONFIG, getDefaultConfig())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDeeplinkConfig", e, "com.melvovan.app.deeplinks.sp")
        null
    }

    fun setDeeplinkConfig(value: String?) = try {
        prefStore.set(KEY_DEEPLINK_CONFIG, value)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setDeeplinkConfig", e, "com.melvovan.app.deeplinks.sp")
    }

    fun getLastSync(): Long = try {
        // 0L stands for both a missing key and a failed read.
        prefStore.get(KEY_DEEPLINK_LAST_SYNC, 0L) ?: 0L
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastSync", e, "com.melvovan.app.deeplinks.sp")
        0L
    }

    fun setLastSync(value: Long) = try {
        prefStore.set(KEY_DEEPLINK_LAST_SYNC, value)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setLastSync", e, "com.melvovan.app.deeplinks.sp")
    }

    fun getLastSyncAppVer(): Int = try {
        prefStore.get(KEY_DEEPLINK_LAST_SYNC_APP_VER,
            0
        ) ?: 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastSyncAppVer", e, "com.melvovan.app.deeplinks.sp")
        0
    }

    fun setLastSyncAppVer(value: Int) = try {
        prefStore.set(KEY_DEEPLINK_LAST_SYNC_APP_VER, value)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setLastSyncAppVer", e, "com.melvovan.app.deeplinks.sp")
    }

    /**
     * The Context comes from the global Koin container. The returned string is
     * ConfigData.config.toString(), whose format depends on that type. A failure to read or parse
     * the asset is logged and gives "", while a failure outside runCatching gives null.
     */
    fun getDefaultConfig(): String? = try {
        KoinJavaComponent.get<Context>(Context::class.java).let {
            runCatching {
                it.assets.open("configuration.json").bufferedReader()
                    .use { reader -> Gson().fromJson(reader.readText(), ConfigData::class.java).config.toString() }
            }.getOrElse { t ->
                logDeeplinkException(DeeplinkApiException("Failed to fetch configuration.json from assets", t))
                ""
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDefaultConfig", e, "com.melvovan.app.deeplinks.sp")
        null
    }

    fun removeDeeplinkConfig() = try {
        // After removal, the next getDeeplinkConfig returns the asset default again.
        prefStore.remove(KEY_DEEPLINK_CONFIG)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("removeDeeplinkConfig", e, "com.melvovan.app.deeplinks.sp")
    }
}
