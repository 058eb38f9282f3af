/*
 * Handles the regional domains result by hiding the progress dialog and saving the domains through
 * NetworkUtil on success. It then always moves on to posting the settings.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import timber.log.Timber

class DomainsApiResponseObserver(private val fragment: RegionalFragment) :
    Observer<RegionalViewModel.RegionalDomainsViewData> {
    override fun onChanged(it: RegionalViewModel.RegionalDomainsViewData?) {
        Timber.d("observer, regional domains response, start")
        fragment.hideProgressDialog()
        // Every status, including a null result, ends in postSettingsSaved, so a domains failure
        // never stops the save. Only success with data persists the domains.
        when (it?.status) {
            STATUS.SUCCESS -> {
                it?.data?.let { domains: RegionalDomains -> NetworkUtil.persistDomains(domains) }
                fragment.postSettingsSaved()
            }
            STATUS.ERROR -> {
                fragment.postSettingsSaved()
            }
            else -> {
                fragment.postSettingsSaved()
            }
        }
    }
}
