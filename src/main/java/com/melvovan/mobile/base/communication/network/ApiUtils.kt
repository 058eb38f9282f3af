/*
 * Derives identifiers for network use: a hashed device id cached in memory for the process, an app
 * id built from the version name and platform code, a fingerprint kept in preferences so it
 * survives restarts, and a fresh random id on every call.
 */
package com.melvovan.mobile.base.communication.network

import android.content.Context
import android.provider.Settings
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils
import timber.log.Timber
import java.util.UUID

class ApiUtils {
    companion object {
        /**
         * In-memory cache for getDeviceID; null means it has not been computed yet.
         */
        var deviceId: String? = null

        fun getDeviceID(ctx: Context): String {
            if (deviceId == null) {
                // Hex of the SHA-1 digest of ANDROID_ID, 20 bytes giving 40 characters; on failure
                // the empty string is cached, so later calls return it without retrying.
                deviceId = try {
                    Timber.i("getDeviceID")
                    String(Hex.encodeHex(DigestUtils.sha(Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID))))
                } catch (e: Exception) {
                    Timber.e(e)
                    ""
                }
            }
            return deviceId ?: ""
        }

        fun getApplicationID(context: Context): String {
            return "androidglobal:" + NetworkUtil.getAppVersionName(context) + ":" + Constants.CrsPlatForm.AndroidGlobal.code
        }

        private fun getSavedFingerprintOfDevice(): String? {
            return PreferenceManager.getInstance().getStringValue("device_print_id")
        }

        private fun setSavedFingerprintOfDevice(id: String) {
            PreferenceManager.getInstance().setStringValue("device_print_id", id)
        }

        fun getFingerprintOfDevice(): String {
            val savedFingerprintOfDevice = getSavedFingerprintOfDevice()
            if (savedFingerprintOfDevice != null)
                return savedFingerprintOfDevice

            // Reached only when nothing is stored: platform code, a dash and a random UUID, saved
            // so every later call returns this same value.
            val id: String = Constants.CrsPlatForm.AndroidGlobal.code.toString() + "-" + getRequestID()
            setSavedFingerprintOfDevice(id)
            return id
        }

        fun getRequestID(): String {
            return UUID.randomUUID().toString()
        }
    }
}
