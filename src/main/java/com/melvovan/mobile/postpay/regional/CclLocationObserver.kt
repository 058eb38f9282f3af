/*
 * Handles the result of a ZIP location lookup for the regional screen. It always closes the
 * progress dialog first. On success with data, it stores the postal code and city and then saves
 * the fragment's current selections. On success without data, or on an error that has an error
 * code, it marks the ZIP field invalid. On an error without a code, it shows the error message as
 * a toast. Null data only closes the dialog.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.textview.CustomTextInputLayout

internal class CclLocationObserver
(private val fragment: RegionalFragment) : Observer<RegionalViewModel.CclLocationViewData?> {
    override fun onChanged(data: RegionalViewModel.CclLocationViewData?) {
        // Closing the dialog before the null check means every emission, including null, ends the
        // loading state.
        fragment.hideProgressDialog()
        if(data != null) {
            // Any status other than SUCCESS or ERROR does nothing beyond closing the dialog.
            when (data.status) {
                STATUS.SUCCESS -> {
                    if(data.data != null) {
                        // The map entries are cast to String?, so a non-string value here would
                        // throw a ClassCastException.
                        PreferenceManager.setCclZipCode(data.data?.get("postalCode") as String?)
                        PreferenceManager.setCclCity(data.data?.get("city") as String?)
                        // This runs only after the ZIP and city are stored, so the save comes
                        // after the lookup result is recorded.
                        fragment.saveSettings(fragment.selectedCountryCode, fragment.selectedLanguageCode, fragment.selectedCurrencyCode, fragment.selectedWeightCode)
                    } else {
                        val zipCodeLayout = fragment.requireView().findViewById<CustomTextInputLayout>(R.id.tiZipCode)
                        zipCodeLayout.setError(fragment.getString(R.string.ids_txt_cata_invalid_zip_code))
                    }
                }
                STATUS.ERROR -> {
                    if(data.errorCode != null) {
                        val zipCodeLayout = fragment.requireView().findViewById<CustomTextInputLayout>(R.id.tiZipCode)
                        zipCodeLayout.setError(fragment.getString(R.string.ids_txt_cata_invalid_zip_code))
                    } else {
                        Utils.showToastMessage(fragment.context,data.errorMessage)
                    }
                }
            }
        }
    }
}
