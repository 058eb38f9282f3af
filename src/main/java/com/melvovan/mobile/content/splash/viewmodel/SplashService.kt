/*
 * Implements the splash contract by handing each request to an API client on the injected
 * ApiService and moving subscription onto the IO scheduler.
 */
package com.melvovan.mobile.content.splash.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SplashService(private val apiService: ApiService) : ISplashService {
    /**
     * No observeOn is applied here, so results arrive on an IO thread unless callers switch
     * threads themselves.
     */
    override fun getRegionDomains(countryCode: String): Observable<RegionalDomains> =
        apiService.catalogV3Api.getRegionalDomains(countryCode)
            .subscribeOn(Schedulers.io())

    override fun getRegionInfo(): Observable<PALRegionalModel> = apiService.palApi.getCCL()
        .subscribeOn(Schedulers.io())
}
