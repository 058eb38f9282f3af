/*
 * Stores the selected code from each non-null regional selection update on the fragment, then
 * rebuilds the fragment's UI.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer

internal class WeightSelectionObserver<T>(private val fragment: RegionalSelectionFragment) : Observer<RegionalViewModel.RegionalSelectionsViewData?> {

    override fun onChanged(t: RegionalViewModel.RegionalSelectionsViewData?) {
        // Null updates are skipped, so the fragment keeps its previous code and current UI.
        if (t != null) {
            fragment.apply {
                mPreviousWeightCode = t.selectedCode
                initUi()
            }
        }
    }
}
