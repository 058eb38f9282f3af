/*
 * Declares the catalog data contract: brand and trending-keyword lookups as RxJava Singles, plus
 * saving, updating and reading sticky banners.
 */
package com.melvovan.mobile.product.network.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import io.reactivex.Single

interface CatalogRepository {
    fun getAllBrands(): Single<CatalogBrandResponse>
    /**
     * Callers that omit pageSize request 10 keywords.
     */
    fun getTrendingKeywords(pageSize: Int = 10): Single<List<String>>
    fun saveStickyBanners(stickyBanners: List<StickyBanner>)
    fun getStickyBanners(): Single<List<StickyBanner>>
    fun updateStickyBanners(banners: List<StickyBanner>)
}
