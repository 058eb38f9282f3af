/*
 * Hands control back to the fragment whenever the customer locale post emits, whatever the value,
 * even null.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer

class PostSettingsSavedObserver(private val fragment: RegionalFragment) :
    Observer<RegionalViewModel.PostCustomerLocaleViewData> {
    override fun onChanged(it: RegionalViewModel.PostCustomerLocaleViewData?) {
        fragment.afterPostSettingsSaved()
    }
}
