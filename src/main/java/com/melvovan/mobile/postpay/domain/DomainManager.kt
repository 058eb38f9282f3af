/*
 * Fetches the regional domains for the country code stored in preferences, persists them locally
 * and delivers them on the main thread. The injected service does the network call on the io
 * scheduler. Persistence failures are caught inside the stream so they do not stop delivery.
 */
package com.melvovan.mobile.postpay.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.postpay.preferences.CclPrefs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DomainManager(
    private val cclPrefsManager: CclPrefs,
    private val domainService: IDomainService
) {

    fun syncDomains(): Observable<RegionalDomains>? {

        // With no stored country code no request is made, and the caller gets null instead of a
        // stream.
        val countryCode = cclPrefsManager.countryCode ?: return null

        return domainService.getRegionalDomains(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs on the main thread after observeOn; it persists the domains as a side
                // effect and passes them on unchanged.
                updateLocalDomains(it)
                return@map it
            }
            .onErrorReturn {
                // Fetch or mapping errors are logged to analytics before the fallback value is
                // returned.
                AnalyticsUtil.getInstance().logException(it)
                return@onErrorReturn null
            }

    }

    private fun updateLocalDomains(domains: RegionalDomains) {
        // Exceptions from persisting are handled here, so the fetched domains still reach the
        // subscriber.
        try {
            NetworkUtil.persistDomains(domains)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateLocalDomains", e, "com.melvovan.mobile.postpay.domain")
        }
    }
}
