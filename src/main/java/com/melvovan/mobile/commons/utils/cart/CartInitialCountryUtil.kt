/*
 * Works out a country code for the cart once and keeps it in permanent preferences under a fixed
 * key. getInitCountryCode reads the stored value first. When that value is blank, it takes the
 * code from the system default locale tag and writes it back, so later calls return the stored
 * code even if the locale changes. Each step catches exceptions, reports them through
 * HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.commons.utils.cart

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import org.koin.core.context.GlobalContext

object CartInitialCountryUtil {
    private const val INIT_COUNTRY = "init_country"

    fun getInitCountryCode(): String? {
        return try {
            getInitCountryFromDisk()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInitCountryCode", e, "Commons")
            null
        }
    }

    private fun getInitCountryFromDisk(): String? {
        return try {
            val disk = PreferenceManager.getInstance().getStringPermanent(INIT_COUNTRY)
            if (disk.isNullOrBlank()) {
                // When nothing is stored, the code from the locale is saved and returned, even
                // when that code is null because the lookup failed.
                val memoryCodeCountry = getCountryCode().also {
                    setInitCountryToDisk(it)
                }
                memoryCodeCountry
            } else {
                disk
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInitCountryFromDisk", e, "Commons")
            null
        }
    }

    private fun setInitCountryToDisk(initCountry: String?) {
        try {
            PreferenceManager.getInstance().setStringValuePermanent(INIT_COUNTRY, initCountry)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setInitCountryToDisk", e, "Commons")
        }
    }

    private fun getCountryCode(): String? {
        return try {
            val context = GlobalContext.get().get<Application>()
            (
                runCatching {
                    // If reading the locale throws, "en-US" is used instead, which gives "US".
                    LocaleUtil.getSystemDefaultLanguageLocale(context)
                }.getOrDefault("en-US")
            )!!.extractCountryCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCountryCode", e, "Commons")
            null
        }
    }

    fun String.extractCountryCode(): String? {
        return try {
            // Takes the text after the last hyphen, so "zh-Hant-TW" gives "TW". A tag with no
            // hyphen, such as "en", gives "US".
            if (isNotNullOrBlank() && contains('-')) runCatching {
                substring(lastIndexOf("-") + 1)
            }.getOrDefault("US") else "US"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractCountryCode", e, "Commons")
            null
        }
    }
}
