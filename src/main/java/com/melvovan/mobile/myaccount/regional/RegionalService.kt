/*
 * Serves regional country, language and currency data, region domain lookups, customer locale
 * updates and zip code checks as RxJava streams that run network work on the IO scheduler and
 * deliver results on the Android main thread. A companion cache shared by every instance keeps the
 * last complete regional response. getRegionalObservable replays that cache when it is set and
 * otherwise falls through to getCclObservable, which refreshes the cache on each emission. Both
 * API holders are resolved from Koin when an instance is constructed, so Koin must already be
 * started.
 */
package com.melvovan.mobile.myaccount.regional

import android.annotation.SuppressLint

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.track.CclEventTrackingUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext

import retrofit2.Response

class RegionalService : MyAccountComponent {


    companion object {
        // Cached only when country, language and currency lists are all present
        var regionalResponse: RegionalResponse? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRegionalResponse", e, "MyAccount")
                null
            }
        }
        set(regionalResponse) {
            try {
                // A response with any null or empty list clears the cache instead of keeping the
                // older value. For example, a response with an empty currencyList leaves the cache
                // null, so the next getRegionalObservable call goes to the network again.
                field = regionalResponse?.takeIf {
                    !it.countryList.isNullOrEmpty() &&
                            !it.languageList.isNullOrEmpty() &&
                            !it.currencyList.isNullOrEmpty()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRegionalResponse", e, "MyAccount")
            }
        }
    }
    private val apiService: ApiService = getKoin().get()
    private val apiManager: ApiManager = GlobalContext.get().get()

    /**
     * A cached response emits synchronously on the caller's thread. Only the network path switches
     * to the IO and main schedulers.
     */
    fun getRegionalObservable(): Observable<RegionalResponse> {
        return regionalResponse?.let {
            Observable.just(it)
        } ?: getCclObservable()
    }

    fun getCclObservable(): Observable<RegionalResponse> {
        // If getPALApi returns null, this throws while the stream is being built, before anything
        // subscribes.
        return apiService.getPALApi()!!.getCCL()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Assigning here runs the filtering setter, so the tracking call below can receive
                // null when the response is incomplete.
                regionalResponse = it.data
                CclEventTrackingUtil.trackCCLEventWithRegionalResp(regionalResponse, "RegionalService-getCclObservable")

                // Emits it.data rather than the filtered cache, so an incomplete response still
                // reaches subscribers while it is not cached.
                Observable.just(it.data)
            }
    }

    fun fetchRegionalDomains(regionCode: String): Observable<RegionalDomains> {
        // A null data field turns into an error emission from map rather than a null item.
        return apiManager.getConfigApiServiceForPal()!!.getDomainsByPAL(regionCode)
            .map { it.data!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The subscription is not kept or disposed, so the caller sees the result only through the
     * optional callback.
     */
    @SuppressLint("CheckResult")
    fun postCustomerLocale(countryCode: String?, languageCode: String?, currencyCode: String?, callback: ((Boolean) -> Unit)? = null) {
        val request = CustomerLocaleRequest().apply {
            this.countryCode = countryCode
            this.languageCode = languageCode
            this.currencyCode = currencyCode
        }
        apiService.getSecureCheckoutWebsiteApi()!!.postCustomerLocaleRx(MelvoVanAccountManager.getAuthorizationHeader(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val isSuccessful = (response?.code() == 200) || (response?.code() == 204)
                // Only status 200 or 204 counts as success. A 201 or any error status invokes the
                // callback with false.
                callback?.invoke(isSuccessful)
            }, {
                // Transport errors are reported the same way as a rejected status.
                callback?.invoke(false)
            })
    }

    /**
     * The raw Response is returned, so callers read the status and body map themselves.
     */
    fun validateZipCode(zipCode: String, countryCode: String): Observable<Response<Map<String, Any>>> {
        return apiService.getCatalogV3Api()!!.getCclLocation(zipCode, countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
