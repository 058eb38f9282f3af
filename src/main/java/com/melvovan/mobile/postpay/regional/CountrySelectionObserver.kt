/*
 * Fills the country field from a selection and updates the related fields. The code and name are
 * kept as keyed view tags and shown as "code - name". The ZIP field is shown, with the stored ZIP
 * or a fixed fallback, only when regionalType is 1, the code equals DEFAULT_COUNTRY_CODE and the
 * feature flag is on. When the field already held a full pair before this update, the fragment's
 * currency, language and weight are reset from the chosen country's defaults.
 */
package com.melvovan.mobile.postpay.regional

import android.view.View
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText
import com.melvovan.mobile.commons.utils.legacy.isAndroidNominationRebuildEnable
import com.melvovan.mobile.commons.views.customview.textview.CustomTextInputLayout
import timber.log.Timber

internal class CountrySelectionObserver
constructor(private val fragment: RegionalFragment) : Observer<RegionalViewModel.RegionalSelectionsViewData?> {

    override fun onChanged(data: RegionalViewModel.RegionalSelectionsViewData?) {
        val etCountry = fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etCountry)
        // The field does not yet hold a complete "code - name" pair
        val isFirstSet =
            (etCountry.text?.split(" - ")?.size == 0 || etCountry.text?.split(" - ")?.size == 1 || etCountry.text?.split(
                " - "
            )
                ?.get(1).isNullOrBlank())
        Timber.d("isFirstSet $isFirstSet")
        data?.let {
            etCountry.setTag(R.id.country_code, it.selectedCode)
            etCountry.setTag(R.id.country_name, it.selectedName)
            // Null parts become empty. For example, code "US" with a null name gives "US - ",
            // which splits into ["US", ""]. The next update then sees a blank second part and
            // counts as first set again.
            etCountry.setText("${it.selectedCode ?: ""} - ${it.selectedName ?: ""}")

            val zipCodeLayout = fragment.requireView().findViewById<CustomTextInputLayout>(R.id.tiZipCode)
            if(fragment.regionalType == 1 && it.selectedCode == fragment.DEFAULT_COUNTRY_CODE && isAndroidNominationRebuildEnable()) {
                zipCodeLayout.visibility = View.VISIBLE
                fragment.requireView().findViewById<FixedTextInputEditText>(R.id.etZipCode).apply {
                    setText(PreferenceManager.getCclZipCode() ?: "92571")
                }
                // This clears any invalid-ZIP error left on the same layout by
                // CclLocationObserver.
                zipCodeLayout.error = null
            } else {
                zipCodeLayout.visibility = View.GONE
            }

            // On a changed country, apply that country's default currency, language and weight unit
            if (!isFirstSet)
                // This is skipped when the field had no complete pair before, so the first fill
                // keeps the fragment's existing currency, language and weight.
                it.selectedCode?.let {
                    fragment.regionalApiResponse?.let { response ->
                        response.countryList?.find { item ->
                            item?.cclCode == it
                        }.let {
                            fragment.selectedCurrency = it?.defaults?.currencyCode
                            fragment.selectedLanguage = it?.defaults?.languageCode
                            fragment.selectedWeight = if (it?.isMetric == true) "kilograms" else "pounds"
                        }
                    }
                }
        }
    }
}
