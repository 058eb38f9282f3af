/*
 * Declares a reactive lookup of regional domain settings for a given region code.
 */
package com.melvovan.mobile.postpay.regional.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains

import io.reactivex.Single

interface ConfigRepository {
    fun getRegionalDomains(regionCode: String): Single<RegionalDomains>
}
