/*
 * Handles the regional lists response by hiding the progress dialog and storing the response on
 * the fragment. It then fills each selection the user has not set from the matched country's
 * defaults. A response flagged by showDialogByApiResponse, or an ERROR status, shows the error
 * dialog instead. Any other status, or success without data, only hides the progress dialog.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class RegionalApiResponseObserver(private val fragment: RegionalFragment) : Observer<RegionalViewModel.RegionalViewData> {
    override fun onChanged(viewData: RegionalViewModel.RegionalViewData?) {
        Timber.d("observer, regional response, start")
        fragment.hideProgressDialog()
        when (viewData?.status) {
            STATUS.SUCCESS -> {
                viewData?.data?.let { regionalApiResponse ->
                    fragment.regionalApiResponse = regionalApiResponse
                    if (fragment.showDialogByApiResponse(regionalApiResponse)) {
                        fragment.showErrorDialog()
                        // This returns from onChanged itself, since let is inline, so no
                        // selections are set.
                        return
                    }

                    var countryCode = fragment.getSelectedCountryCode()
                    var languageCode = fragment.getSelectedLanguageCode()
                    var currencyCode = fragment.getSelectedCurrencyCode()
                    var weightUnitCode = fragment.getSelectedWeightCode()

                    // Without a selected country nothing below runs, so language, currency and
                    // weight stay as they are.
                    if (countryCode != null) {
                        // The cclCode match is case-sensitive, and a null list entry never matches
                        // a non-null code.
                        var countryByApi =
                            regionalApiResponse?.countryList?.firstOrNull { it?.cclCode.equals(countryCode, false) }
                        // Unknown country: use the US entry and its defaults instead
                        countryCode = if (countryByApi == null) {
                            val countryCodeOfDefaultCountry =
                                regionalApiResponse?.countryList?.firstOrNull { it?.cclCode.equals("US", false) }
                            countryByApi = countryCodeOfDefaultCountry
                            // If the list has no US entry either, the original code is kept and
                            // countryByApi stays null. The defaults below then resolve to null.
                            countryCodeOfDefaultCountry?.cclCode ?: countryCode
                        } else {
                            countryCode
                        }
                        fragment.setSelectedCountry(countryCode)

                        if (languageCode == null) {
                            // Only an unset value takes the country default, so an existing user
                            // choice wins.
                            languageCode = countryByApi?.defaults?.languageCode
                        }
                        fragment.setSelectedLanguage(languageCode)
                        if (currencyCode == null) {
                            currencyCode = countryByApi?.defaults?.currencyCode
                        }
                        fragment.setSelectedCurrency(currencyCode)
                        if (weightUnitCode == null) {
                            // isMetric false, isMetric null, or no matched country all give
                            // pounds.
                            weightUnitCode = if (countryByApi?.isMetric == true) {
                                "kilograms"
                            } else {
                                "pounds"
                            }
                        }
                        fragment.setSelectedWeight(weightUnitCode)
                    }
                }
            }

            STATUS.ERROR -> {
                // Logs the failure with the error message before showing the dialog; a missing
                // message is concatenated as the text null.
                AnalyticsUtil.getInstance()
                    .logEvent("Failed to fetch countries/languages/currency list : " + viewData?.errorMessage)
                fragment.showErrorDialog()
            }
        }
    }

}
