/*
 * Attaches common locale and device keys to every Crashlytics report. The Application is taken
 * from the Koin global context, and the three keys are set in one setCustomKeys block. Errors
 * inside the block are reported by HandleExceptionUtils. Errors from resolving the Application or
 * reaching Crashlytics are caught by runCatching and logged wrapped in CrashlyticsUtilException.
 */
package com.melvovan.mobile.commons.utils.tracking

import android.app.Application
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import kotlin.jvm.JvmStatic
import org.koin.core.context.GlobalContext

object CrashlyticsUtil {

    @JvmStatic
    fun setCommKeys() {
        try {
            runCatching {
                // GlobalContext.get() throws if Koin has not been started, so this must run after
                // Koin startup or no keys are set.
                val context = GlobalContext.get().get<Application>()
                Firebase.crashlytics.setCustomKeys {
                    try {
                        val melvoVanCountryCode = PreferenceManager.getInstance().countryCode
                        key("melvovan_country_code", melvoVanCountryCode)

                        // The country is the second element of the locale pair, or an empty string
                        // when the pair is missing.
                        val countryCode = LocaleUtil.getSystemLanguageAndCountry(context)?.second ?: ""
                        key("country_code", countryCode)

                        val androidId = Utils.getSSAID(context) ?: ""
                        key("android_ssaid", androidId)
                    } catch (t: Exception) {
                        // An exception at one key skips the keys after it.
                        HandleExceptionUtils.handleException("setCommKeys\$lambda\$0\$0", t, "Commons")
                    }
                }
            }.onFailure {
                AnalyticsUtil.getInstance()
                    .logException(CrashlyticsUtilException(it))
            }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("setCommKeys", t, "Commons")
        }
    }
}
