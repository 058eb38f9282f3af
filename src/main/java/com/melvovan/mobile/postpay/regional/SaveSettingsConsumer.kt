/*
 * Handles the settings response by running the model's country, language and currency codes
 * through RegionalUtil's validation helpers, logging empty lists and values that fail. A null
 * response, or one where no code validates, hides the progress dialog and stops early. Otherwise
 * it saves the codes, clears the cart's country selection, may record zip code and shipping
 * country, refreshes the country/state/city list and ends with syncCCL.
 */
package com.melvovan.mobile.postpay.regional

import android.text.TextUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CountryStateCityAsync
import com.melvovan.mobile.commons.utils.legacy.isAndroidNominationRebuildEnable
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.ZipCodeCountrySelected
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.clearCountrySelectionRequest
import io.reactivex.functions.Consumer

class SaveSettingsConsumer(private val regionalModel: RegionalModel) : Consumer<RegionalResponse> {
    override fun accept(regionalResponse: RegionalResponse?) {
        // A null response passes null lists to each helper, and a null result is counted below as
        // not validated.
        val countryCode = RegionalUtil.getValidCountry(regionalResponse?.countryList, regionalModel.countryCode)
        val languageCode = RegionalUtil.getValidLanguage(regionalResponse?.languageList, regionalModel.languageCode)
        val currencyCode = RegionalUtil.getValidCurrency(regionalResponse?.currencyList, regionalModel.currencyCode)
        // Log which lists came back empty from the server
        val errorList = arrayListOf<String>()
        // These checks run before the null-response return, so a null response logs all three
        // names as "countryCode,languageCode,currencyCode".
        if (regionalResponse?.countryList.isNullOrEmpty()) errorList.add("countryCode")
        if (regionalResponse?.languageList.isNullOrEmpty()) errorList.add("languageCode")
        if (regionalResponse?.currencyList.isNullOrEmpty()) errorList.add("currencyCode")
        val errorField = TextUtils.join(",", errorList)
        if (errorField.isNotNullOrBlank()) {
            RegionalUtil.logEvent(regionalModel, "datasource", message = errorField)
        }
        if (regionalResponse == null) {
            RegionalUtil.hideProgressDialog()
            return
        }
        // Log which of the model's values could not be validated
        errorList.clear()
        if (countryCode == null) errorList.add("countryCode")
        if (languageCode == null) errorList.add("languageCode")
        if (currencyCode == null) errorList.add("currencyCode")
        val errorString = TextUtils.join(",", errorList)
        if (errorString.isNotNullOrBlank()) {
            RegionalUtil.logEvent(regionalModel, "validate", message = errorString)
        }
        // The save is skipped only when all three codes are null; the flow then goes to
        // afterPostSettingsSaved with the deeplink. With only the country valid, saveToLocal still
        // runs with null language and currency.
        if (countryCode == null && languageCode == null && currencyCode == null) {
            RegionalUtil.hideProgressDialog()
            RegionalUtil.afterPostSettingsSaved(regionalModel.deeplinkUrl)
            return
        }
        RegionalUtil.saveToLocal(countryCode, languageCode, currencyCode)
        clearCountrySelectionRequest()

        // The country is read from preferences after saveToLocal has run, so this test sees
        // whatever that save left there.
        if (RegionalUtil.preferenceManager.countryCode == "US" && regionalModel.regionalType == 1
                && isAndroidNominationRebuildEnable()) {
            ZipCodeCountrySelected.zipcode = PreferenceManager.getCclZipCode()
            ZipCodeCountrySelected.shippingCountry = RegionalUtil.preferenceManager.countryCode
        }
        // The list fetch is skipped when there is no activity, but syncCCL still runs.
        if (RegionalUtil.getActivity() != null) {
            CountryStateCityAsync().getCountryStateCityList()
        }
        RegionalUtil.syncCCL(regionalModel)
    }
}
