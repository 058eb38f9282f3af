/*
 * Fetches a country list from the API, saves the display name that matches the stored country
 * code, and then tells preference listeners. The work runs on the IO scheduler and results arrive
 * on the main thread. Errors are logged through analytics.
 */
package com.melvovan.mobile.postpay.preferences

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CCLService(
    private val apiService: ApiService,
    private val prefsManager: UserPreferencesManager,
    private val cclPrefs: CclPrefs,
) {
    fun syncCountryList(): Observable<RegionalResponse?> {
        return apiService.palApi.getCCL()
            .flatMap { palRegionalModel ->
                val rsp = palRegionalModel.data
                // The name update and the event happen only when the response has a country list.
                // If the data or the list is null, both are skipped, but the response is still
                // emitted.
                rsp?.countryList?.let {
                    updateCountryNameByCountryCode(it)
                    prefsManager.notifyPreferencesUpdated(SyncCountryNameEvent())
                }
                Observable.just(rsp)
            }
            .onErrorReturn { throwable: Throwable ->
                AnalyticsUtil.getInstance().logException(throwable)
                null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Stores the display name of the country whose code matches the saved CCL country code.
    fun updateCountryNameByCountryCode(countryList: List<RegionalListItem?>) {
        // Any failure during the lookup or the write is logged at verbose level and swallowed, so
        // it never reaches the caller.
        runCatching {
            // The first match wins; if nothing matches, the stored name stays unchanged.
            countryList.find { it?.cclCode == cclPrefs.countryCode }?.let {
                cclPrefs.countryName = it.displayName
            }
        }.onFailure { error -> Timber.v(error) }
    }
}
