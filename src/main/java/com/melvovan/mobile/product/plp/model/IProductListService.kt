/*
 * Declares the product-listing data operations as an interface in which every method returns an
 * RxJava Observable, so callers subscribe for results instead of receiving them directly. The
 * listing, filter and visual-filter calls share a ProductListRequestForm that describes the
 * current page request. Several results arrive wrapped in PalResponse. The interface imposes no
 * call order, and each method stands on its own.
 */
package com.melvovan.mobile.product.plp.model

import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.mylist.model.NotifyListItem
import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.network.response.PalResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import java.util.ArrayList

interface IProductListService {
    fun getAllBestSellingProducts(): Observable<BestSellingModel>
    /**
     * plType and plUrl identify the listing, and promoId is nullable, so a request may carry no
     * promotion.
     */
    fun getAggregatedProductsByType(plType: String,
                                    plUrl: String,
                                    promoId: String?,
                                    productListRequest: ProductListRequestForm): Observable<PalResponse<AggregateProductList>>

    /**
     * Unlike the by-type call, this one takes no promo id; the brand and category url names alone
     * select the list.
     */
    fun getAggregatedProductsOfBrand(
            brandUrlName: String,
            categoryUrlName: String,
            request: ProductListRequestForm
    ): Observable<PalResponse<AggregateProductList>>

    fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse>
    fun getBrandBanner(brandName: String): Observable<BrandBanner>
    fun getProductSetsByName(setName: String): Observable<List<Product>>
    /**
     * Yields the raw ResponseBody, so the caller has to parse the limit itself.
     */
    fun getProductFreeShippingLimit(): Observable<ResponseBody>

    fun getRecommendedCategories(): Observable<List<Category>>

    fun getRecommendations(): Observable<RecommendationRelated>

    /**
     * categoryName defaults to null, which lets callers search by phrase alone.
     */
    fun searchWishList(phrase: String, categoryName: String? = null): Observable<WishListResult>

    fun getSearchBy(phrase: String, categoryName: String?, categoryId: String?): Observable<ArrayList<SearchResultItem>>

    /**
     * Takes an array of product ids and yields a notify-status list for those products.
     */
    fun getWishListNotifyMeStatus(productIds: Array<Int>): Observable<ArrayList<NotifyListItem>>

    fun getFiltersSortOrder(): Observable<PalResponse<FiltersSortOrder>>

    fun getFiltersByCollections(prefix: String,
                                name: String,
                                productListRequest: ProductListRequestForm): Observable<PLFilters>

    fun getProductsByCollections(prefix: String,
                                 name: String,
                                 promoId: String?,
                                 productListRequest: ProductListRequestForm
    ): Observable<PalResponse<ProductCollection>>

    /**
     * plpParam is one of the PLPRequestParam variants and tells which kind of page the visual
     * filters are for.
     */
    fun getVisualFilters(plpParam: PLPRequestParam,
                         productListRequest: ProductListRequestForm

    ): Observable<VisualFilterCarouselsModel>

    fun getDealsBannerInfo(type: String, promoId: String?): Observable<com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner>

    fun getCategoryBannerInfo(catPath: String, type: String, promoId: String?): Observable<com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner>

}
