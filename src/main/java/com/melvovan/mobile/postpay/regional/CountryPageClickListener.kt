/*
 * Posts the country page selection to the view model on click, but only once the regional API
 * response has loaded.
 */
package com.melvovan.mobile.postpay.regional

import android.view.View

class CountryPageClickListener(private val fragment: RegionalFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.regionalApiResponse?.let {
            fragment.viewModel.regionalPageSelectionLiveData.postValue(RegionalViewModel.RegionalSelection.COUNTRY)
        }
    }

}
