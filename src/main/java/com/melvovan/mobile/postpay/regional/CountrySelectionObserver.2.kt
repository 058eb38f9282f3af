package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer

/**
 * Stores the selected country code on the fragment and refreshes its UI.
 */
internal class CountrySelectionObserver(private val fragment: RegionalSelectionFragment) : Observer<RegionalViewModel.RegionalSelectionsViewData> {
    override fun onChanged(data: RegionalViewModel.RegionalSelectionsViewData?) {
        // A null emission is ignored, so the previous code and the current UI stay as they were.
        if (data != null) {
            // The code is stored before initUi runs, so the refresh reads the new selection.
            fragment.mPreviousCountryCode = data.selectedCode
            fragment.initUi()
        }
    }
}
