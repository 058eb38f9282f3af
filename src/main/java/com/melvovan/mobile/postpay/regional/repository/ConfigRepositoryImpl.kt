/*
 * Implements the regional domain lookup by passing the region code straight to the config API's Rx
 * call, with no caching, mapping or error handling added here.
 */
package com.melvovan.mobile.postpay.regional.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains

import io.reactivex.Single

class ConfigRepositoryImpl(private val configApi: ConfigApiInterface) : ConfigRepository {
    override fun getRegionalDomains(regionCode: String): Single<RegionalDomains> {
        return configApi.getRegionalDomainsRx(regionCode)
    }
}
