/*
 * Declares Retrofit endpoints for domain settings: one lookup by country code and two by region
 * code, returned as an Rx stream or a plain call.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.config

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.PALDomainsModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigApiInterface {

    /**
     * With no argument, the country path segment is US.
     */
    @GET("api/v1/settings/domains/{countryCode}")
    fun getDomainsByPAL(@Path("countryCode") countryCode: String = "US"): Observable<PALDomainsModel>

    @GET("domains/{regionCode}")
    fun getRegionalDomainsRx(@Path("regionCode") regionCode: String): Single<RegionalDomains>

    /**
     * The leading slash makes this path replace any path in the base URL, unlike the relative
     * route above.
     */
    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Call<RegionalDomains>
}
