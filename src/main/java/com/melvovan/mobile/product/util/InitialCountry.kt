/*
 * Keeps a country code stored permanently in preferences under one key. A read returns the stored
 * value. When that value is null or blank, it derives the code from the system default language
 * locale, saves it and returns it, so later reads see the same value even if the locale changes. A
 * failed locale lookup falls back to "en-US", and so to "US".
 */
package com.melvovan.mobile.product.util

import android.app.Application
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import org.koin.core.context.GlobalContext

object InitialCountry {
    private const val INIT_COUNTRY = "init_country"

    fun getInitCountryCode() = getInitCountryFromDisk()

    private fun getInitCountryFromDisk(): String {
        val initCountryCode = PreferenceManager.getInstance().getStringPermanent(INIT_COUNTRY)
        return if (initCountryCode.isNullOrBlank()) {
            val countryCode = getCountryCode()
            setInitCountryToDisk(countryCode)
            countryCode
        } else {
            initCountryCode
        }
    }

    private fun setInitCountryToDisk(initCountry: String?) {
        PreferenceManager.getInstance().setStringValuePermanent(INIT_COUNTRY, initCountry)
    }

    private fun getCountryCode(): String {
        val application = GlobalContext.get().get<Application>()
        return runCatching { LocaleUtil.getSystemDefaultLanguageLocale(application) }
            .getOrElse { "en-US" }!!.extractCountryCode()
    }

    fun String.extractCountryCode(): String {
        return if (isNotNullOrBlank() && contains('-')) {
            // Takes the text after the last hyphen, so "zh-Hant-TW" gives "TW".
            runCatching { substring(lastIndexOf("-") + 1) }.getOrElse { "US" }
        } else {
            "US"
        }
    }
}
