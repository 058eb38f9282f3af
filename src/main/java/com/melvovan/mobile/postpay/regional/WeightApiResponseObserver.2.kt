/*
 * LiveData observer that stores the loaded weight list on the fragment and rebuilds its UI.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import timber.log.Timber

internal class WeightApiResponseObserver(private val fragment: RegionalSelectionFragment):
        Observer<List<RegionalListItem>> {
    override fun onChanged(weightData: List<RegionalListItem>?) {
        Timber.d("observer, regional response, start")
        // A null list is ignored, but an empty list is still stored and triggers a rebuild.
        weightData?.let {
            fragment.weightApiResponse = it
            fragment.initUi()
        }
    }
}
