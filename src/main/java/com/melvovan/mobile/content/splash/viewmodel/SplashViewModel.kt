/*
 * Drives the splash screen's regional setup. Each public request method subscribes to an
 * ISplashService call and posts a ViewData with SUCCESS or ERROR status to its own LiveData, so
 * observers receive failures as data rather than exceptions. validateRegionInfo passes the fetched
 * regional data through validateCcl, which checks the saved country, language and currency
 * preferences against the server lists and falls back to defaults. setCcl writes a model back to
 * those same preferences, so the next validation starts from it.
 */
package com.melvovan.mobile.content.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.content.splash.model.SplashCclModel
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.regional.RegionalService

/**
 *
 * A ViewModel to contact with SplashService
 * Fetches regional data and posts the results to LiveData
 *
 */
class SplashViewModel(val splashService: ISplashService) : LifecycleViewModel() {

    /**
     * Saved selections: validateCcl reads them and setCcl overwrites them.
     */
    private val cclPrefs: CclPrefs = getKoin().get()

    val domainsLiveData = MutableLiveData<ViewData<RegionalDomains, Throwable>>()
    val regionInfoLiveData = MutableLiveData<ViewData<RegionalResponse, Throwable>>()
    val validCclLiveData = MutableLiveData<ViewData<SplashCclModel, Throwable>>()

    /**
     * On failure, the error's httpInfo names the catalog domain plus "domains/regionCode" rather
     * than the countryCode passed in.
     */
    fun getRegionDomians(countryCode: String) {
        splashService.getRegionDomains(countryCode).subscribe(
            { domains -> domainsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, domains)) },
            { error -> domainsLiveData.postValue(ViewData(ViewData.Status.ERROR, error = error, httpInfo = ViewData.HttpInfo(PreferenceManager.getInstance().catalogV3ApiDomain + "domains/regionCode", false))) }
        )
    }

    fun getRegionInfo() {
        splashService.getRegionInfo().subscribe(
            { palResponse -> regionInfoLiveData.postValue(ViewData(ViewData.Status.SUCCESS, palResponse?.data)) },
            { error -> regionInfoLiveData.postValue(ViewData(ViewData.Status.ERROR, error = error, httpInfo = ViewData.HttpInfo(PreferenceManager.getInstance().catalogV3ApiDomain + "ccl", false))) }
        )
    }

    /**
     * Sends the same request as getRegionInfo, but posts the reconciled model instead of the raw
     * response.
     */
    fun validateRegionInfo() {
        splashService.getRegionInfo().subscribe(
            { palResponse ->
                val cclModel = validateCcl(palResponse?.data)
                validCclLiveData.postValue(ViewData(ViewData.Status.SUCCESS, cclModel))
            },
            { error -> validCclLiveData.postValue(ViewData(ViewData.Status.ERROR, error = error, httpInfo = ViewData.HttpInfo(PreferenceManager.getInstance().catalogV3ApiDomain + "ccl", false))) }
        )
    }

    private fun validateCcl(regionalResponse: RegionalResponse?): SplashCclModel? {
        if (regionalResponse == null)
            return null
        // The response is handed to RegionalService before any matching, so it is stored even when
        // no saved country matches.
        RegionalService.setRegionalResponse(regionalResponse)

        // Matching ignores case, so a saved "us" finds an item coded "US".
        var countryItem = cclPrefs.countryCode?.let { ccl ->
            regionalResponse.countryList?.find { ccl equalsIgnoreCase it?.cclCode }
        }
        val cclModel = SplashCclModel(countryItem?.cclCode, displayName = countryItem?.displayName)

        if (cclModel.countryCode.isNotNullOrBlank()) {
            cclModel.languageCode = cclPrefs.languageCode?.let { ccl ->
                regionalResponse.languageList?.find { ccl equalsIgnoreCase it?.cclCode }?.cclCode
            }

            // With a matched language, the currency comes from the saved value and falls back to
            // the country default. Without one, both language and currency take the country
            // defaults and the saved currency is dropped.
            if (cclModel.languageCode.isNotNullOrBlank()) {
                cclModel.currencyCode = cclPrefs.currencyCode?.let { ccl ->
                    regionalResponse.currencyList?.find { ccl equalsIgnoreCase it?.cclCode }?.cclCode
                } ?: countryItem?.defaults?.currencyCode
            } else {
                cclModel.currencyCode = countryItem?.defaults?.currencyCode
                cclModel.languageCode = countryItem?.defaults?.languageCode
            }
        } else {
            // No country code, set default US
            val usItem = regionalResponse.countryList?.find { "US" equalsIgnoreCase it?.cclCode }
            // If the list has no US item, the model is returned with every field null.
            if (usItem != null) {
                cclModel.countryCode = usItem.cclCode
                cclModel.displayName = usItem.displayName
                cclModel.languageCode = usItem.defaults?.languageCode
                cclModel.currencyCode = usItem.defaults?.currencyCode
                // weightCode is only set on this fallback path.
                cclModel.weightCode = CommonUtils.getWeightCode(usItem.isMetric)
            }
        }
        return cclModel
    }

    /**
     * Only non-null fields are written, so a null field leaves the previous preference in place.
     */
    fun setCcl(cclModel: SplashCclModel) {
        cclModel.countryCode?.let { cclPrefs.countryCode = it }
        cclModel.currencyCode?.let { cclPrefs.currencyCode = it }
        cclModel.languageCode?.let { cclPrefs.languageCode = it }
        cclModel.weightCode?.let { cclPrefs.weightUnitCode = it }
        cclModel.displayName?.let { cclPrefs.countryName = it }
    }

}
