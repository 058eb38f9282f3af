/*
 * Supplies a country code that stays fixed after first use. The stored value is returned if
 * present; otherwise one is derived from the system default locale, saved to permanent preferences
 * and returned, so later locale changes do not alter it.
 */
package com.melvovan.mobile.base.communication.network

import android.app.Application
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import org.koin.core.context.GlobalContext

object InitialCountryUtil {
    const val HEADER_INIT_COUNTRY = "InitialCountry"
    private const val INIT_COUNTRY = "init_country"

    fun getInitCountryCode(): String {
        return getInitCountryFromDisk()
    }

    private fun getInitCountryFromDisk(): String {
        val initCountryFromDisk =
            PreferenceManager.getInstance().getStringPermanent(INIT_COUNTRY)
        if (initCountryFromDisk.isNullOrBlank()) {
            val initCountry = getCountryCode()
            setInitCountryToDisk(initCountry)
            return initCountry
        }
        return initCountryFromDisk
    }

    private fun setInitCountryToDisk(initCountry: String) {
        PreferenceManager.getInstance().setStringValuePermanent(INIT_COUNTRY, initCountry)
    }

    /**
     * If the locale lookup fails, the fallback "en-US" is used, so the result is then "US".
     */
    private fun getCountryCode(): String {
        val app: Application = GlobalContext.get().get()
        val countryCode =
            runCatching { LocaleUtil.getSystemDefaultLanguageLocale(app) }.getOrDefault("en-US")
        return countryCode.extractCountryCode()
    }

    /**
     * Returns the text after the last hyphen, e.g. "en-US" gives "US" and "zh-Hant-TW" gives "TW";
     * blank input or input without a hyphen gives "US".
     */
    fun String.extractCountryCode(): String {
        var initCountry = "US"
        if (isNotNullOrBlank()) {
            if (contains('-')) {
                initCountry = runCatching {
                    substring(lastIndexOf("-") + 1)
                }.getOrDefault("US")
            }
        }
        return initCountry
    }
}
