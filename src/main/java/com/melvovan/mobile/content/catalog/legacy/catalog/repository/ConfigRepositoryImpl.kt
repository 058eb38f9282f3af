/*
 * Implements ConfigRepository by handing each request straight to the config API, with no caching
 * or change to the returned data.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import io.reactivex.Single

class ConfigRepositoryImpl(
    private val configApi: ConfigApiInterface
) : ConfigRepository {
    override fun getRegionalDomains(regionCode: String): Single<RegionalDomains> {
        // Errors and subscription timing come directly from the API's Single.
        return configApi.getRegionalDomainsRx(regionCode)
    }
}
