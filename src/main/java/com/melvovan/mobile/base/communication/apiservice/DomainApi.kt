/*
 * Declares one Retrofit call that fetches RegionalDomains for a region code placed in the path, as
 * CatalogV3Api also does.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface DomainApi {
    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Observable<RegionalDomains>
}
