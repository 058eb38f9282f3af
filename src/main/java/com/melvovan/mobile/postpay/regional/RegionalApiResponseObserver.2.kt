/*
 * LiveData observer that stores a successful regional response on the fragment and rebuilds its
 * UI.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.classes.STATUS
import timber.log.Timber

internal class RegionalApiResponseObserver(private val fragment: RegionalSelectionFragment) : Observer<RegionalViewModel.RegionalViewData> {
    override fun onChanged(viewData: RegionalViewModel.RegionalViewData?) {
        Timber.d("observer, regional response, start")
        viewData?.status
            ?.let {
                when (it) {
                    // Only SUCCESS with non-null data changes anything; null view data, a null
                    // status, null data or any other status leave the fragment as it was.
                    STATUS.SUCCESS -> viewData.data?.let {
                        // CountryByKeywordFunction later reads this field when filtering
                        // countries.
                        fragment.regionalApiResponse = it
                        fragment.initUi()
                    }
                    else -> return
                }
            }
    }
}
