/*
 * Builds a device identifier by trying sources in a fixed order (Android ID, IMEI, advertising ID,
 * then a persisted random installation ID). It returns the SHA-1 hash of the first one found, with
 * a one-digit prefix that marks the source. The private getters each return null when their source
 * yields nothing, which moves generate on to the next source. generate blocks its caller in
 * runBlocking until one branch resumes the suspended continuation, either directly or from the
 * advertising ID callbacks.
 */
package com.aldabex.mobile.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.aldabex.mobile.common.FTRUtils.Companion.getSHA1Hash
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal const val ALDABEX_SDK_SHARED_PREFS_NAME = "aldabex_sdk_prefs"
internal const val INSTALLATION_GUID_PREF_KEY = "installation_guid"

/**
 * Generate mobileUID
 */
object FTRMobileUIDGenerator {
    /**
     * Read installation id from the shared preferences
     * if not exist create new one and write it to the shared preferences
     *
     * @param context
     * @return String
     */
    private fun getInstallationId(context: Context): String? {
        // The first call creates a random UUID and stores it, so later calls, including generate's
        // last fallback, reuse the same value; apply writes to disk asynchronously, but the
        // in-memory preferences already hold the new value.
        return runSafelyWithReturn(null) {
            val sp = context.getSharedPreferences(ALDABEX_SDK_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
            val guid = sp.getString(INSTALLATION_GUID_PREF_KEY, null)

            if (guid == null) {
                val generatedGuid = UUID.randomUUID().toString()

                sp.edit().putString(INSTALLATION_GUID_PREF_KEY, generatedGuid).apply()
                generatedGuid
            } else
                guid
        }
    }

    /**
     * Get the android id
     *
     * @param context
     * @return String?
     */
    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String? {
        return runSafelyWithReturn(null) {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    /**
     * Get device id
     *
     * @param context
     * @return String?
     */
    @SuppressLint("MissingPermission")
    private fun getImei(context: Context): String? {
        return runSafelyWithReturn(null) {
            // The safe cast gives null instead of throwing when the service is missing or of
            // another type, which sends generate on to the advertising ID.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            telephonyManager?.imei
        }
    }

    /**
     * Generate the mobile UID
     *
     * @param context
     * @param coroutineScope
     * @return String
     */
    @JvmStatic
    fun generate(context: Context, coroutineScope: CoroutineScope): String {
        return runCatching {
            // This return leaves generate directly with the identifier, so getOrElse only supplies
            // a value when building it throws.
            return runBlocking(coroutineScope.coroutineContext) {
                suspendCoroutine<String> { cont ->
                    val androidId = getAndroidId(context).let { androidId ->
                        if (androidId == null) {
                            null
                        } else {
                            "1${getSHA1Hash(androidId)}"
                        }
                    }
                    // A present Android ID ends the search: the result is "1" followed by its
                    // hash, and the IMEI is never read.
                    if (androidId != null) {
                        cont.resume(androidId)
                        return@suspendCoroutine
                    }

                    val imei = getImei(context).let {
                        if (it == null)
                            null
                        else
                            "2${getSHA1Hash(it)}"
                    }
                    if (imei != null) {
                        cont.resume(imei)
                        return@suspendCoroutine
                    }

                    // Shared by the success and failure paths so that both advertising outcomes
                    // resume the continuation; without an advertising ID it falls back to prefix 9
                    // with the installation ID, or with the hash of a fixed text when even that is
                    // null.
                    val advertisingThen = { adId: String? ->
                        if (adId != null) {
                            cont.resume("3${getSHA1Hash(adId)}")
                        } else {
                            val installationId = getInstallationId(context)
                            if (installationId != null) {
                                cont.resume("9${getSHA1Hash(installationId)}")
                            } else {
                                cont.resume("9${getSHA1Hash("complete failure")}")
                            }
                        }
                    }

                    val onAdvertisingFailure = {
                        advertisingThen(null)
                    }

                    try {
                        AdvertisingIdClient.getAdvertisingIdInfo(
                            context,
                            IGNORE_LIMITED_AD_TRACKING_ID,
                            Dispatchers.IO,
                            onSuccess = {
                                advertisingThen(it?.advertisingId)
                            },
                            onFailure = {
                                onAdvertisingFailure()
                            }
                        )
                    } catch (e: Throwable) {
                        // A synchronous throw from the call goes to the same fallback, so the
                        // continuation still resumes and runBlocking can return.
                        onAdvertisingFailure()
                    }
                }
            }
        }.getOrElse { e ->
            SDKLogger.e("FTRMobileUIDGenerator", "runBlocking failed or interrupted", e, true)
            "9${getSHA1Hash("failure")}"
        }
    }
}
