/*
 * Switches the regional page to weight selection by posting WEIGHT to the view model's LiveData.
 */
package com.melvovan.mobile.postpay.regional

import android.view.View

internal class WeightClickListener(
    private val fragment: RegionalFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Checks weightApiResponse, unlike the currency and language listeners, which check
        // regionalApiResponse.
        if (fragment.weightApiResponse != null) {
            fragment.getViewModel().regionalPageSelectionLiveData
                .postValue(RegionalViewModel.RegionalSelection.WEIGHT)
        }
    }
}
