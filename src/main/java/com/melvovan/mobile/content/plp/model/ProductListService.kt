/*
 * Fetches product-list data (aggregated lists, banners, filters, collections, sets, best sellers,
 * brand and recommendation feeds) by forwarding each call to apiService.catalogV3Api. Every method
 * returns the API's Observable with subscribeOn(Schedulers.io()), so the request runs on RxJava's
 * IO pool when subscribed, and nothing is sent until then. No state is kept between calls, so they
 * can be made in any order.
 */
package com.melvovan.mobile.content.plp.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/*
    PLP service layer
*/
class ProductListService(private val apiService: ApiService) : IProductListService {
    
    /**
     * All four arguments reach the API unchanged, with two fixed true flags placed between plUrl
     * and promoId; a null promoId is passed through as null.
     */
    override fun getAggregatedProductsByType(
        plType: String,
        plUrl: String,
        promoId: String?,
        productListRequest: ProductListRequest
    ): Observable<AggregateProductList> =
        apiService.catalogV3Api.getProductsByType(
            plType,
            plUrl,
            true,
            true,
            promoId, productListRequest
        ).subscribeOn(Schedulers.io())

    /**
     * Only one true flag is inserted here, after the brand and category names and before the
     * request body.
     */
    override fun getAggregatedProductsOfBrand(
        brandUrlName: String,
        categoryUrlName: String,
        request: ProductListRequest
    ): Observable<AggregateProductList> =
        apiService.catalogV3Api.getBrandsProducts(
            brandUrlName,
            categoryUrlName,
            true,
            request
        ).subscribeOn(Schedulers.io())

    /**
     * The true flag comes last here, after the nullable promoId, unlike the product-list calls
     * where it precedes promoId.
     */
    override fun getCategoryBannerInfo(
        catPath: String,
        type: String,
        promoId: String?
    ): Observable<PLCategoryBanner> =
        apiService.catalogV3Api.getCategoryBannerInfo(catPath, type,
            promoId,
            true
        ).subscribeOn(Schedulers.io())

    /**
     * Same argument order as getCategoryBannerInfo, without a category path.
     */
    override fun getDealsBannerInfo(type: String, promoId: String?): Observable<PLDealsBanner> =
        apiService.catalogV3Api.getDealsBannerInfo(
            type, promoId,
            true
        ).subscribeOn(Schedulers.io())

    /**
     * Takes a ProductListFiltersRequest rather than the ProductListRequest used by
     * getProductsByCollections.
     */
    override fun getFiltersByCollections(
        prefix: String,
        name: String,
        productListRequest: ProductListFiltersRequest
    ): Observable<PLFilters> =
        apiService.catalogV3Api.getFilters(prefix, name, true, productListRequest)
            .subscribeOn(Schedulers.io())

    override fun getProductSetsByName(setName: String): Observable<List<Product>> =
        apiService.catalogV3Api.getProductSets(setName, true).subscribeOn(Schedulers.io())

    /**
     * Shares prefix and name with getFiltersByCollections, so the two can be issued for the same
     * collection.
     */
    override fun getProductsByCollections(
        prefix: String,
        name: String,
        promoId: String?,
        productListRequest: ProductListRequest
    ): Observable<ProductCollection> =
        apiService.catalogV3Api.getProductsByCollections(
            prefix, name,
            true, promoId, productListRequest
        ).subscribeOn(Schedulers.io())

    /**
     * No observeOn is applied anywhere in this class, so callers must switch threads themselves
     * before touching UI.
     */
    override fun getAllBestSellingProducts(): Observable<List<AllBestSelling>> =
        apiService.catalogV3Api.getAllBestSellingProducts(true).subscribeOn(Schedulers.io())

    /**
     * Unlike the calls above, these last three pass no flag to the API.
     */
    override fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse> =
        apiService.catalogV3Api.getBrandsOfTheWeek().subscribeOn(Schedulers.io())

    override fun getRecommendations(): Observable<RecommendationRelated> =
        apiService.catalogV3Api.getPersonalizedRecommendationsKt().subscribeOn(Schedulers.io())

    override fun getRecommendedCategories(): Observable<List<Category>> =
        apiService.catalogV3Api.getRecommendedCategories().subscribeOn(Schedulers.io())

}
