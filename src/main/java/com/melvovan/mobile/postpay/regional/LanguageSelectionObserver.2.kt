/*
 * LiveData observer that records the selected language code on the fragment and rebuilds its UI.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer

internal class LanguageSelectionObserver(private val fragment: RegionalSelectionFragment) : Observer<RegionalViewModel.RegionalSelectionsViewData> {
    override fun onChanged(regionalSelectionsViewData: RegionalViewModel.RegionalSelectionsViewData?) {
        regionalSelectionsViewData
                ?.let {
                    // Stored before initUi runs, and null view data is ignored, so the previous
                    // code stays.
                    fragment.mPreviousLanguageCode = it.selectedCode
                    fragment.initUi()
                }
    }
}
