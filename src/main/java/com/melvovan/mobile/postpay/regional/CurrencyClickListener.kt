/*
 * Switches the regional page to currency selection by posting CURRENCY to the view model's
 * LiveData; taps before regionalApiResponse exists are ignored.
 */
package com.melvovan.mobile.postpay.regional

import android.view.View

internal class CurrencyClickListener(
    private val fragment: RegionalFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.regionalApiResponse != null) {
            fragment.getViewModel().regionalPageSelectionLiveData
                .postValue(RegionalViewModel.RegionalSelection.CURRENCY)
        }
    }
}
