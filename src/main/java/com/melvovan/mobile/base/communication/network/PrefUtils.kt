/*
 * Builds the preference header value from the stored language, currency and country and the
 * account's weight code, either as a semicolon-joined key=value string or as a JSON object. Each
 * value is included only when non-empty. The JSON form also adds a postal code for countries
 * listed in the zip code country configuration.
 */
package com.melvovan.mobile.base.communication.network

import android.text.TextUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.httpheaders.PrefHeaderModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.getZipCodeCountryList
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext
import java.util.Locale

/*************************************************************
 * Description: ih-pref header construction
 ************************************************************/
object PrefUtils {
    private val weightMapping: Map<String, String> = mapOf(
        "pounds" to "imperial",
        "kilograms" to "metric"
    )

    /**
     * Fields are appended in a fixed order and joined with semicolons; with language "en-US",
     * currency "USD", no country and no weight code, the result is "lc=en-US;cc=USD".
     */
    fun getIHPref(preferenceManager: PreferenceManager): String {
        val ihPrefHeaderList: ArrayList<String> = ArrayList()
        var strValue: String? = preferenceManager.getStringValue("languageCode", "en-US")
        if (!StringUtil.isNullOrEmpty(strValue)) {
            ihPrefHeaderList.add("lc=" + strValue)
        }
        strValue = preferenceManager.getStringValue("currency", "USD")
        if (!StringUtil.isNullOrEmpty(strValue)) {
            ihPrefHeaderList.add("cc=" + strValue)
        }
        strValue = preferenceManager.getStringValue("countryCode")
        if (!StringUtil.isNullOrEmpty(strValue)) {
            ihPrefHeaderList.add("ctc=" + strValue)
        }
        strValue = MelvoVanAccountManager.getWeightCode()
        if (!StringUtil.isNullOrEmpty(strValue)) {
            ihPrefHeaderList.add("wp=" + strValue)
        }
        return TextUtils.join(";", ihPrefHeaderList)
    }

    /**
     * Fills the same four values into a header model and serialises it with Jackson; an empty
     * value leaves its field unassigned.
     */
    fun getIHPrefV3(preferenceManager: PreferenceManager): String {
        val prefHeaderModel = PrefHeaderModel()
        var strValue: String? = preferenceManager.getStringValue("languageCode", "en-US")
        if (!StringUtil.isNullOrEmpty(strValue)) {
            prefHeaderModel.languageCode = strValue
        }

        val countryCode: String? = preferenceManager.getStringValue("countryCode")
        if (!StringUtil.isNullOrEmpty(countryCode)) {
            prefHeaderModel.countryCode = countryCode
        }

        strValue = preferenceManager.getStringValue("currency", "USD")
        if (!StringUtil.isNullOrEmpty(strValue)) {
            prefHeaderModel.currencyCode = strValue
        }

        strValue = MelvoVanAccountManager.getWeightCode()
        if (!StringUtil.isNullOrEmpty(strValue)) {
            prefHeaderModel.systemOfMeasurement = strValue
        }
        // The eligibility check reads the country from the PreferenceManager singleton, while the
        // postal code lookup uses the country from the manager passed in.
        if (includeZipCodeIntoHeader()) {
            prefHeaderModel.postalCode =
                GlobalContext.get()
                    .get<MyAccountService>()
                    .getCclZipCode(countryCode)
        }

        return JacksonUtil.convertJacksonModelToJsonString(prefHeaderModel)
    }

    /**
     * Returns false when no zip code country list is available; otherwise the stored country,
     * upper-cased with the root locale so that "us" matches "US", must be a key of that map.
     */
    private fun includeZipCodeIntoHeader(): Boolean {
        val zipCodeCountries = getZipCodeCountryList() ?: return false
        val countryCode = PreferenceManager.getInstance().countryCode?.uppercase(Locale.ROOT)
        return zipCodeCountries.containsKey(countryCode)
    }
}
