package com.melvovan.mobile.postpay.regional

import android.view.View

// Posts a RegionalViewModel.RegionalSelection to regionalPageSelectionLiveData to switch the tab,
// skipping if the corresponding API response (regionalApiResponse/weightApiResponse) is null.
internal class LanguageClickListener(
    private val fragment: RegionalFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The language tab opens only once regionalApiResponse exists; before that the click is
        // ignored and no selection is posted.
        if (fragment.regionalApiResponse != null) {
            fragment.getViewModel().regionalPageSelectionLiveData
                .postValue(RegionalViewModel.RegionalSelection.LANGUAGE)
        }
    }
}
