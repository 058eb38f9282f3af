/*
 * Implements the domain lookup by asking the PAL config API for the region's domains and casting
 * the response data to RegionalDomains.
 */
package com.melvovan.mobile.postpay.domain

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.communication.network.ApiService
import io.reactivex.Observable

class DomainService(val apiService: ApiService, private val apiManager: ApiManager) :
    IDomainService {
    override fun getRegionalDomains(regionCode: String): Observable<RegionalDomains> {
        // The !! throws at call time if no config service is available, and the cast throws inside
        // the stream if data holds another type.
        return apiManager.getConfigApiServiceForPal()!!.getDomainsByPAL(regionCode)
            .map { response -> response.data as RegionalDomains }
    }
}
