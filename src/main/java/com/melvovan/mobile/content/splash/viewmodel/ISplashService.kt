/*
 * Declares how callers fetch regional domains for a country code and regional info, each delivered
 * as an RxJava Observable.
 */
package com.melvovan.mobile.content.splash.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import io.reactivex.Observable

interface ISplashService {
    fun getRegionDomains(countryCode: String): Observable<RegionalDomains>
    fun getRegionInfo(): Observable<PALRegionalModel>
}
