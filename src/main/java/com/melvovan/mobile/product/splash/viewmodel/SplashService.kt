/*
 * Implements ISplashService by passing each lookup to an API object taken from one of two injected
 * sources and subscribing it on the RxJava io scheduler, so the request runs off the caller's
 * thread.
 */
package com.melvovan.mobile.product.splash.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.PALDomainsModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.product.network.ApiService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SplashService(
    private val apiService: ApiService,
    private val apiManager: ApiManager
) : ISplashService {

    override fun getRegionDomains(countryCode: String): Observable<RegionalDomains> {
        // If the getter returns null, the !! throws NullPointerException as soon as this method is
        // called, before any Observable exists, so the error never reaches onError.
        return apiService.getCatalogV3Api()!!.getRegionalDomains(countryCode).subscribeOn(Schedulers.io())
    }

    override fun getRegionInfo(): Observable<PALRegionalModel> {
        return apiService.getPalApi()!!.getCCL().subscribeOn(Schedulers.io())
    }

    override fun getDomainsByPAL(countryCode: String): Observable<PALDomainsModel> {
        // Unlike the other two lookups, this one gets its API from apiManager rather than
        // apiService.
        return apiManager.getConfigApiServiceForPal()!!.getDomainsByPAL(countryCode).subscribeOn(Schedulers.io())
    }

}
