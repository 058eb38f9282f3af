/*
 * Contract for loading the regional domains of a region code as a single Rx result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import io.reactivex.Single

interface ConfigRepository {
    fun getRegionalDomains(regionCode: String): Single<RegionalDomains>
}
