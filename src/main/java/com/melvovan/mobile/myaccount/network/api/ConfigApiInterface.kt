/*
 * Fetches regional domains as a Single for one region code.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigApiInterface {
    /**
     * With no leading slash, this path resolves relative to the base URL.
     */
    @GET("domains/{regionCode}")
    fun getRegionalDomainsRx(@Path("regionCode") regionCode: String): Single<RegionalDomains>
}
