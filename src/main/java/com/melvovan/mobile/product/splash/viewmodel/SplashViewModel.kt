/*
 * Loads the regional domains and the ccl region catalog for the splash screen through
 * ISplashService, bounding each request by a configured timeout in seconds. Each request posts one
 * SUCCESS or ERROR ViewData to its own LiveData with postValue, so the result can be published
 * from any thread. validateRegionInfo passes the catalog to validateCcl, which matches the saved
 * CclPrefs codes against the returned lists and falls back first to a redirect target and then to
 * the US entry. setCcl writes a chosen model into CclPrefs, logs the old and new values, and
 * reports whether anything changed. validateLanguage keeps the saved language code within the
 * app's language_codes array.
 */
package com.melvovan.mobile.product.splash.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.splash.model.SplashCclModel
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.track.CclEventTrackingUtil
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * The ISplashService comes in through the constructor, while cclPrefs and myAccountService are
 * resolved from Koin, which is why the class implements KoinComponent.
 */
class SplashViewModel(
    val splashService: ISplashService
) : LifecycleViewModel(), KoinComponent {

    /**
     * Receives the result of getRegionDomians. A SUCCESS carries response?.data, so its data is
     * null when the response is null.
     */
    val domainsLiveData: MutableLiveData<ViewData<RegionalDomains, Throwable>> = MutableLiveData()

    /**
     * Receives the region catalog from getRegionInfo unchanged, without matching it against the
     * saved prefs.
     */
    val regionInfoLiveData: MutableLiveData<ViewData<RegionalResponse, Throwable>> = MutableLiveData()

    /**
     * Receives the model built by validateCcl. A SUCCESS can carry a null model when the response
     * had no data.
     */
    val validCclLiveData: MutableLiveData<ViewData<SplashCclModel, Throwable>> = MutableLiveData()

    /**
     * Resolved eagerly with get() when the view model is built, unlike myAccountService.
     */
    private val cclPrefs: CclPrefs = get()

    /**
     * Resolved lazily, on the first validateCcl call that receives non-null data.
     */
    private val myAccountService: MyAccountService by inject()

    /**
     * Posts exactly one value per call. It is SUCCESS with the response data, or ERROR when the
     * request fails or produces nothing within getSplashAPITimeout seconds.
     */
    fun getRegionDomians(countryCode: String) {
        splashService.getDomainsByPAL(countryCode)
                .timeout(getSplashAPITimeout(), TimeUnit.SECONDS)
                .subscribe(
                        { response ->
                            Timber.d("Domains: Splash get region domains success")
                            domainsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, response?.data))
                        },
                        { error ->
                            Timber.d("Domains: Splash get region domains failure")
                            // The HttpInfo path is catalogV3ApiDomain plus the fixed
                            // "domains/regionCode", so the countryCode passed in does not appear
                            // in it.
                            domainsLiveData.postValue(ViewData(
                                    ViewData.Status.ERROR,
                                    errorBody = error,
                                    httpInfo = ViewData.HttpInfo(
                                            PreferenceManager.getInstance().catalogV3ApiDomain + "domains/regionCode",
                                            false
                                    )
                            ))
                        })
    }

    /**
     * Makes the same request as validateRegionInfo but posts the data as it arrives, with no
     * validation.
     */
    fun getRegionInfo() {
        splashService.getRegionInfo()
                .timeout(getSplashAPITimeout(), TimeUnit.SECONDS)
                .subscribe(
                        { response ->
                            regionInfoLiveData.postValue(ViewData(ViewData.Status.SUCCESS, response?.data))
                        },
                        {
                            // Errors are tagged with catalogV3ApiDomain plus "ccl", the same path
                            // that validateRegionInfo uses.
                            regionInfoLiveData.postValue(ViewData(
                                    ViewData.Status.ERROR,
                                    errorBody = it,
                                    httpInfo = ViewData.HttpInfo(
                                            PreferenceManager.getInstance().catalogV3ApiDomain + "ccl",
                                            false
                                    )
                            ))
                        })
    }

    /**
     * Requests the catalog again rather than reusing regionInfoLiveData. validateCcl runs inside
     * the success callback, so its prefs reads and side effects happen on the thread that delivers
     * the response.
     */
    fun validateRegionInfo() {
        splashService.getRegionInfo()
                .timeout(getSplashAPITimeout(), TimeUnit.SECONDS)
                .subscribe(
                        { response ->
                            validCclLiveData.postValue(ViewData(ViewData.Status.SUCCESS, validateCcl(response?.data)))
                        },
                        {
                            validCclLiveData.postValue(ViewData(
                                    ViewData.Status.ERROR,
                                    errorBody = it,
                                    httpInfo = ViewData.HttpInfo(
                                            PreferenceManager.getInstance().catalogV3ApiDomain + "ccl",
                                            false
                                    )
                            ))
                        })
    }

    /**
     * Works in three tiers: an exact match of the saved country (then language, then currency),
     * then a redirect of the saved country, then the US entry. Example: the saved country "FR"
     * matches but the saved language "xx" is not in languageList, so both languageCode and
     * currencyCode come from that country's defaults.
     */
    private fun validateCcl(regionalResponse: RegionalResponse?): SplashCclModel? {
        // Logged before the null check, so a null response is still reported, with flags for a
        // null response and for empty country, language and currency lists.
        AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_DEBUG)
                        .withBundle(
                                AnalyticsBundleFactory.getCclApiEvent(
                                        (regionalResponse == null).toString(),
                                        (regionalResponse?.countryList.isNullOrEmpty()).toString(),
                                        (regionalResponse?.languageList.isNullOrEmpty()).toString(),
                                        (regionalResponse?.currencyList.isNullOrEmpty()).toString()
                                )
                        )
                        .build()
        )

        // Null data returns null here, so neither the tracking call nor setRegionalResponse
        // happens.
        regionalResponse ?: return null

        CclEventTrackingUtil.trackCCLEventWithRegionalResp(regionalResponse, "validateCcl")

        // Hands the catalog to MyAccountService before any matching, whatever the outcome.
        myAccountService.setRegionalResponse(regionalResponse)

        val countryCode = cclPrefs.countryCode
        val countryList = regionalResponse.countryList
        // Matching ignores case. With no saved country or no list, findCountry is null and the
        // exact-match tier is skipped.
        val findCountry = if (countryCode != null && countryList != null) {
            countryList.find { countryCode.equalsIgnoreCase(it?.cclCode) }
        } else {
            null
        }

        // Only the country code and name are set here. The exact-match paths below never assign
        // weightCode.
        val cclModel = SplashCclModel(findCountry?.cclCode, displayName = findCountry?.displayName)

        if (cclModel.countryCode.isNotNullOrBlank()) {
            val languageCode = cclPrefs.languageCode
            val languageList = regionalResponse.languageList
            var findLang: String? = null
            if (languageCode != null && languageList != null) {
                // Stores the list's spelling of the code, which can differ in case from the saved
                // value.
                findLang = languageList.find { languageCode.equalsIgnoreCase(it?.cclCode) }?.cclCode
            }
            cclModel.languageCode = findLang

            if (cclModel.languageCode.isNotNullOrBlank()) {
                val currencyCode = cclPrefs.currencyCode
                var findCurrency: String? = null
                // A saved currency that matches wins. In every other case the country's default
                // currency is used, even when that default is null.
                if (currencyCode != null) {
                    val currencyList = regionalResponse.currencyList
                    if (currencyList != null) {
                        findCurrency = currencyList.find { currencyCode.equalsIgnoreCase(it?.cclCode) }?.cclCode
                    }
                    if (findCurrency != null) {
                        cclModel.currencyCode = findCurrency
                        return cclModel
                    }
                }
                findCurrency = findCountry?.defaults?.currencyCode
                cclModel.currencyCode = findCurrency
                return cclModel
            } else {
                cclModel.currencyCode = findCountry?.defaults?.currencyCode
                cclModel.languageCode = findCountry?.defaults?.languageCode
                return cclModel
            }
        }

        // Saved country is unknown: try the country it redirects to
        regionalResponse.countryList?.let {
            // For each list entry, the saved country code is looked up in the redirect map. A null
            // map or a missing entry matches nothing. Example: saved "XX" redirecting to "YY"
            // selects the entry whose code equals "YY", ignoring case.
            val matchingFoundCountry = it.find { country ->
                val redirects = regionalResponse.countryRedirects ?: return@find false
                val redirectCode = redirects[cclPrefs.countryCode]
                return@find redirectCode != null && redirectCode.equalsIgnoreCase(country?.cclCode)
            }

            if (matchingFoundCountry != null) {
                cclModel.countryCode = matchingFoundCountry.cclCode
                cclModel.displayName = matchingFoundCountry.displayName
                // Saved language, currency and weight unit are kept without being checked against
                // the lists. Only the missing ones take the target's defaults.
                cclModel.languageCode = cclPrefs.languageCode ?: matchingFoundCountry.defaults?.languageCode
                cclModel.currencyCode = cclPrefs.currencyCode ?: matchingFoundCountry.defaults?.currencyCode
                cclModel.weightCode = cclPrefs.weightUnitCode ?: CommonUtils.getWeightCode(matchingFoundCountry.isMetric)
                return cclModel
            }
        }

        // Otherwise fall back to the US defaults
        regionalResponse.countryList?.let {
            // If there is no US entry, the model is returned with the null country fields left by
            // the failed exact match.
            val findEN = it.find { country -> "US".equalsIgnoreCase(country?.cclCode) }
            if (findEN != null) {
                cclModel.countryCode = findEN.cclCode
                cclModel.displayName = findEN.displayName
                cclModel.languageCode = findEN.defaults?.languageCode
                cclModel.currencyCode = findEN.defaults?.currencyCode
                cclModel.weightCode = CommonUtils.getWeightCode(findEN.isMetric)
            }
            // Always returns once a country list exists. The final return is reached only when
            // countryList is null, and then every field is null.
            return cclModel
        }

        return cclModel
    }

    /**
     * Writes only non-null fields, so a null in the model keeps the saved value. Returns true when
     * any of the five values differs from before. For language, the new value is the one after
     * validateLanguage. Example: old "en-US" and an unsupported new code resets prefs to "en-US"
     * and reports no language change.
     */
    fun setCcl(cclModel: SplashCclModel, from: String): Boolean {
        val oldCountryCode = cclPrefs.countryCode
        val oldCurrencyCode = cclPrefs.currencyCode
        val oldCountryName = cclPrefs.countryName
        val oldWeightUnitCode = cclPrefs.weightUnitCode
        val oldLangCode = cclPrefs.languageCode

        cclModel.countryCode?.let { cclPrefs.countryCode = it }
        cclModel.currencyCode?.let { cclPrefs.currencyCode = it }
        cclModel.languageCode?.let { cclPrefs.languageCode = it }
        cclModel.weightCode?.let { cclPrefs.weightUnitCode = it }
        cclModel.displayName?.let { cclPrefs.countryName = it }

        val newCountryCode = cclPrefs.countryCode
        val newCurrencyCode = cclPrefs.currencyCode
        val newCountryName = cclPrefs.countryName
        val newWeightUnitCode = cclPrefs.weightUnitCode
        // validateLanguage can overwrite cclPrefs.languageCode with "en-US", so this read must
        // come after the writes above.
        val newLangCode = validateLanguage(cclPrefs.languageCode)

        AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_DEBUG)
                        .withBundle(
                                AnalyticsBundleFactory.getSplashSetCCLEvent(
                                        oldCountryCode, newCountryCode,
                                        oldCurrencyCode, newCurrencyCode,
                                        oldLangCode, newLangCode,
                                        oldWeightUnitCode, newWeightUnitCode,
                                        oldCountryName, newCountryName,
                                        from
                                )
                        )
                        .build()
        )

        // Plain == comparisons, so a change only in letter case counts as a change.
        return oldCountryCode != newCountryCode ||
                oldCurrencyCode != newCurrencyCode ||
                oldWeightUnitCode != newWeightUnitCode ||
                oldCountryName != newCountryName ||
                oldLangCode != newLangCode
    }

    /**
     * Null or empty input returns "en-US" without touching prefs. If anything inside runCatching
     * throws, "en-US" is returned and prefs may not have been reset.
     */
    private fun validateLanguage(latestLanguageCode: String?): String? {
        if (latestLanguageCode.isNullOrEmpty())
            return "en-US"
        return kotlin.runCatching {
            val languageArray = GlobalContext.get().get<Application>().resources.getStringArray(R.array.language_codes)
            // Membership is exact and case-sensitive, unlike the case-insensitive matching in
            // validateCcl.
            if (languageArray.toHashSet().contains(latestLanguageCode)) {
                latestLanguageCode
            } else {
                CclEventTrackingUtil.trackCCLEventWithLocale("ccl_tracking_splash_set_ccl_fix", latestLanguageCode)
                cclPrefs.languageCode = "en-US"
                "en-US"
            }
        }.getOrDefault("en-US")
    }

    companion object {
        /**
         * Read on every request, so a changed config applies to the next call.
         */
        private fun getSplashAPITimeout(): Long {
            return Configs.getSplashAPITimeoutInSecs()
        }
    }
}
