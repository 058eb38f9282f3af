/*
 * Resolves CMS placeholder keys to localized Android string resources. A string starting with IDS
 * is looked up under a resource name derived from it, in a locale built from the language part of
 * the saved language code. Any other string, or a key with no matching resource, is returned
 * unchanged.
 */
package com.melvovan.mobile.commons.extentions

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.getStringResourceByName
import java.util.Locale

fun String?.cmsConvertToContent(context: Context?): String? {
    try {
        if (this != null && context != null && this.trim()
                .startsWith("IDS")) {

            val languageCode = PreferenceManager.getInstance().languageCode
            val countryCode = LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode)?.uppercase(
                Locale.ENGLISH
            )
            if (countryCode != null) {
                val locale = Locale(countryCode)
                // For example, " IDS-Cart-Title " becomes ids_cart_title, which fits resource
                // naming.
                val resourceName =
                    this.trim().lowercase(Locale.ENGLISH).replace("-", "_")
                val value = getStringResourceByName(context, resourceName, locale)
                if (value != null) {
                    return value
                }
            }
        }
        return this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("cmsConvertToContent", e, "Commons")
        return null
    }
}
