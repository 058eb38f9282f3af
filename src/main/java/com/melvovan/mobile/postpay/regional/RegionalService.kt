/*
 * Wraps the app's API calls for regional data: country, language and currency lists, regional
 * domains, zip-code lookups and the customer's chosen locale. The first list response is held in a
 * companion-object cache shared by every instance, so later calls skip the network. Each call does
 * its work on the io scheduler and delivers results on the Android main thread.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import retrofit2.Response

class RegionalService {
    /**
     * Resolved from Koin when the instance is built, so the ApiService must be registered first.
     */
    private val apiService: ApiService = KoinJavaComponent.get(ApiService::class.java)

    companion object {
        private var regionalResponse: RegionalResponse? = null

        fun getRegionalResponse(): RegionalResponse? {
            return regionalResponse
        }

        // A response missing any of its country, language or currency lists is not cached.
        fun setRegionalResponse(value: RegionalResponse?) {
            regionalResponse = if (value?.countryList.isNullOrEmpty() ||
                value?.languageList.isNullOrEmpty() ||
                value?.currencyList.isNullOrEmpty()) {
                null
            } else {
                value
            }
        }
    }

    /**
     * Refetches on every call while the cache is null, which includes after a response missing any
     * of the three lists.
     */
    fun getRegionalObservable(): Observable<RegionalResponse?> {
        return regionalResponse?.let { Observable.just(it) } ?: getCclObservable()
    }

    fun getCclObservable(): Observable<RegionalResponse?> {
        return apiService.palApi.getCCL()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                setRegionalResponse(response.data)
                // Emits response.data rather than the cache, so a response missing any of the
                // three lists still comes through and clears the cache.
                Observable.just(response.data)
            }
    }

    fun fetchRegionalDomains(regionCode: String): Observable<RegionalDomains> {
        return apiService.catalogV3Api.getRegionalDomains(regionCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the raw Retrofit Response, so the caller can read the HTTP status as well as the
     * body map.
     */
    fun validateZipCode(zipCode: String, countryCode: String): Observable<Response<Map<String, String>>> {
        return apiService.catalogV3Api.getCclLocation(zipCode, countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun postCustomerLocale(countryCode: String?, languageCode: String?, currencyCode: String?) {
        val request = CustomerLocaleRequest().apply {
            this.countryCode = countryCode
            this.languageCode = languageCode
            this.currencyCode = currencyCode
        }

        // Subscribes inside the method and returns nothing, so callers cannot see when the post
        // finishes or whether it fails.
        apiService.secureCheckoutWebsiteApi.postCustomerLocaleRx(
            MelvoVanAccountManager.getAuthorizationHeader(), request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
