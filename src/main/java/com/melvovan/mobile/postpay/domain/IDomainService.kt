/*
 * Declares the contract for fetching a region's domains as an Observable, which DomainManager
 * calls with the stored country code.
 */
package com.melvovan.mobile.postpay.domain

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import io.reactivex.Observable
import retrofit2.http.Path

interface IDomainService {
    /**
     * Fetch websites for provided region
     */
    fun getRegionalDomains(
        @Path("regionCode") regionCode: String
    ): Observable<RegionalDomains>
}
