/*
 * Declares the product-list data contract: aggregated lists, category and deals banners,
 * collections and their filters, product sets, best sellers and recommendations. Each method
 * returns an RxJava Observable, so callers subscribe to receive the result or an error.
 */
package com.melvovan.mobile.content.plp.model

import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.content.plp.model.filter.PLFilters

import io.reactivex.Observable

public interface IProductListService {
    /**
     * The brand and category are identified by URL names rather than ids, and are passed along
     * with the general ProductListRequest.
     */
    fun getAggregatedProductsOfBrand(brandUrlName: String, categoryUrlName: String, request: ProductListRequest): Observable<AggregateProductList>
    /**
     * promoId is passed alongside the list type and URL; it may be null and is then left out of
     * the request.
     */
    fun getAggregatedProductsByType(plType: String, plUrl: String, promoId: String?, productListRequest: ProductListRequest): Observable<AggregateProductList>
    /**
     * promoId is nullable here, as it is for deals banners, collections and aggregated lists by
     * type.
     */
    fun getCategoryBannerInfo(catPath: String, type: String, promoId: String?): Observable<PLCategoryBanner>
    fun getDealsBannerInfo(type: String, promoId: String?): Observable<PLDealsBanner>
    fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse>
    /**
     * Collections are addressed by a prefix plus a name. getFiltersByCollections must be given the
     * same pair to get the filters for that collection.
     */
    fun getProductsByCollections(prefix: String, name: String, promoId: String?, productListRequest: ProductListRequest) : Observable<ProductCollection>
    /**
     * Unlike the product query, this takes a ProductListFiltersRequest and no promoId.
     */
    fun getFiltersByCollections(prefix: String, name: String, productListRequest: ProductListFiltersRequest): Observable<PLFilters>
    /**
     * Emits a bare list of Product instead of a wrapper response type.
     */
    fun getProductSetsByName(setName: String): Observable<List<Product>>
    /**
     * This and the two methods below take no parameters, so the caller cannot narrow their
     * results.
     */
    fun getAllBestSellingProducts(): Observable<List<AllBestSelling>>
    fun getRecommendations(): Observable<RecommendationRelated>
    fun getRecommendedCategories(): Observable<List<Category>>
}
