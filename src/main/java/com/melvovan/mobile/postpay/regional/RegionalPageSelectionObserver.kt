/*
 * LiveData observer that stores the opened page selection on the fragment and rebuilds its UI.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import timber.log.Timber

internal class RegionalPageSelectionObserver(
        private val fragment: RegionalSelectionFragment
) : Observer<RegionalViewModel.RegionalSelection?> {
    override fun onChanged(selection: RegionalViewModel.RegionalSelection?) {
        selection?.let {
            Timber.d("open index: %s", it)
            // A null selection is ignored, so the previous index stays in place.
            fragment.mSelectionIndex = it
            fragment.initUi()
        }
    }
}
