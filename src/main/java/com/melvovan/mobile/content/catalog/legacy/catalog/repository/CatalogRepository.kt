/*
 * Declares catalog reads as RxJava Singles that emit one value or an error, while the
 * sticky-banner save and update calls return nothing to the caller.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse

import io.reactivex.Single

interface CatalogRepository {
    /**
     * Callers that use this interface get a page size of 10 when they pass none.
     */
    fun getTrendingKeywords(pageSize: Int = 10): Single<List<String>>
    fun saveStickyBanners(stickyBanners: List<StickyBanner>)
    fun getStickyBanners(): Single<List<StickyBanner>>
    fun updateStickyBanners(banners: List<StickyBanner>)
    val countryCurrencyLanguage: Single<RegionalResponse>
    fun getAllBrands(): Single<CatalogBrandResponse>
}
