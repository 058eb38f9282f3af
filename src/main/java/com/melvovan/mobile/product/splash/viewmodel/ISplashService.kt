/*
 * Declares three lookups that each return an RxJava Observable: regional domains and PAL domains
 * keyed by a country code, and region info that needs no argument.
 */
package com.melvovan.mobile.product.splash.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.PALDomainsModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import io.reactivex.Observable

interface ISplashService {
    fun getRegionDomains(countryCode: String): Observable<RegionalDomains>
    fun getRegionInfo(): Observable<PALRegionalModel>
    fun getDomainsByPAL(countryCode: String): Observable<PALDomainsModel>
}
