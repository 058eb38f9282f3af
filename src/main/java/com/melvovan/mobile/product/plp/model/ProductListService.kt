/*
 * Wraps ApiService endpoints as IProductListService calls that each return an RxJava Observable,
 * drawing on palApi, catalogV3Api, ugcApiV2 and secureCheckoutWebsiteApi. Most methods pass their
 * arguments straight through and add subscribeOn(Schedulers.io()), so the request starts on the IO
 * pool. A few reshape the call. getAggregatedProductsByType picks an endpoint by list type,
 * getVisualFilters dispatches on the PLPRequestParam subtype, and searchWishList casts the
 * response payload. The only state is the injected apiService, so calls are independent and may
 * come in any order.
 */
package com.melvovan.mobile.product.plp.model

import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.mylist.model.NotifyListItem
import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.util.Utils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class ProductListService(
    private val apiService: ApiService
) : IProductListService {

    override fun getAllBestSellingProducts(): Observable<BestSellingModel> {
        return apiService.palApi.getAllBestSellingProducts().subscribeOn(Schedulers.io())
    }

    override fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse> {
        return apiService.catalogV3Api.getBrandsOfTheWeek().subscribeOn(Schedulers.io())
    }

    override fun getProductSetsByName(setName: String): Observable<List<Product>> {
        // The literal true is a fixed argument of getProductSets, so callers cannot change it.
        return apiService.catalogV3Api.getProductSets(setName, true).subscribeOn(Schedulers.io())
    }

    override fun getRecommendations(): Observable<RecommendationRelated> {
        return apiService.catalogV3Api.getPersonalizedRecommendationsKt()
            .subscribeOn(Schedulers.io())
    }

    override fun getAggregatedProductsOfBrand(
        brandUrlName: String, categoryUrlName: String,
        request: ProductListRequestForm
    ): Observable<PalResponse<AggregateProductList>> {
        // request is passed by name, so its position in getBrandsProducts' parameter list does not
        // matter here.
        return apiService.palApi.getBrandsProducts(
            brandUrlName,
            categoryUrlName,
            request = request
        ).subscribeOn(Schedulers.io())
    }

    override fun getAggregatedProductsByType(
        plType: String, plUrl: String,
        promoId: String?, productListRequest: ProductListRequestForm
    ): Observable<PalResponse<AggregateProductList>> {
        // The match ignores case and accepts any substring, so "HealthTopic" or "healthtopic-x"
        // both take the catalogV3Api branch. Every other plType goes to the palApi V1 endpoint.
        return if (plType.contains("healthtopic", true)) {
            // The catalog result is wrapped in a PalResponse with a fixed first argument of 1 and
            // a null third argument, so both branches emit PalResponse<AggregateProductList>.
            // subscribeOn is applied after map.
            apiService.catalogV3Api.getProductsByType(
                plType,
                plUrl,
                true,
                promoId = promoId,
                request = productListRequest
            )
                .map { palOffersIndexHs ->
                    PalResponse<AggregateProductList>(
                        1,
                        palOffersIndexHs,
                        null
                    )
                }.subscribeOn(Schedulers.io())
        } else {
            // This endpoint already returns PalResponse, so no mapping is needed.
            apiService.palApi.getProductsByTypeV1(
                plType,
                plUrl,
                promoId = promoId,
                request = productListRequest
            ).subscribeOn(Schedulers.io())
        }
    }

    override fun getProductsByCollections(
        prefix: String, name: String,
        promoId: String?, productListRequest: ProductListRequestForm
    ): Observable<PalResponse<ProductCollection>> {
        return apiService.palApi.getProductsByCollections(
            prefix, name,
            promoId = promoId, request = productListRequest
        ).subscribeOn(Schedulers.io())
    }

    override fun getFiltersByCollections(
        prefix: String, name: String,
        productListRequest: ProductListRequestForm
    ): Observable<PLFilters> {
        return apiService.catalogV3Api.getFilters(prefix, name, true, productListRequest)
            .subscribeOn(Schedulers.io())
    }

    override fun getRecommendedCategories(): Observable<List<Category>> {
        return apiService.catalogV3Api.getRecommendedCategories().subscribeOn(Schedulers.io())
    }

    override fun getVisualFilters(plpParam: PLPRequestParam, productListRequest: ProductListRequestForm): Observable<VisualFilterCarouselsModel> {
        // The when expression yields one Observable whichever branch runs, so a single
        // compose(schedulers()) covers both carousel endpoints and the error case.
        return (when (plpParam) {
            is PLPRequestParam.ConstructedCollectionParam -> {
                // ConstructedCollectionParam supplies prefix and name, as the collection product
                // and filter calls above take them.
                apiService.catalogV3Api.getProductCollectionCarousels(
                    plpParam.prefix,
                    plpParam.name,
                    productListRequest
                )
            }
            is PLPRequestParam.DealPageParam -> {
                apiService.catalogV3Api.getDealPageCarousels(
                    plpParam.dealsUrl,
                    productListRequest
                )
            }
            else -> {
                // Any other PLPRequestParam subtype does not throw here. It returns an Observable
                // that reports UnsupportedOperationException through onError once subscribed.
                Observable.error(UnsupportedOperationException())
            }
        }).compose(schedulers())
    }

    override fun getProductFreeShippingLimit(): Observable<ResponseBody> {
        // This returns the raw OkHttp ResponseBody, leaving parsing and closing the body to the
        // caller.
        return apiService.catalogV3Api.getProductFreeShippingLimit().subscribeOn(Schedulers.io())
    }

    override fun getSearchBy(
        phrase: String,
        categoryName: String?,
        categoryId: String?
    ): Observable<ArrayList<SearchResultItem>> {
        // The second argument is always null here, and no subscribeOn is added, so the thread
        // depends on the caller or on the API declaration.
        return apiService.ugcApiV2.getSearchBy(phrase, null, categoryName, categoryId)
    }

    override fun getWishListNotifyMeStatus(productIds: Array<Int>): Observable<ArrayList<NotifyListItem>> {
        // The zip code argument comes from Utils.validateSendZipCode() on each call, and no
        // scheduler is added here.
        return apiService.secureCheckoutWebsiteApi.getStockNotification(
            productIds,
            Utils.validateSendZipCode()
        )
    }

    override fun searchWishList(phrase: String, categoryName: String?): Observable<WishListResult> {
        return apiService.palApi.searchWishList(phrase, categoryName)
            .map {
                // The cast runs inside map, so a null payload or one of another type ends the
                // stream with onError rather than returning a value.
                it.data as WishListResult
            }
    }

    override fun getBrandBanner(brandName: String): Observable<BrandBanner> {
        return apiService.catalogV3Api.getBrandBanner(brandName).subscribeOn(Schedulers.io())
    }

    override fun getDealsBannerInfo(type: String, promoId: String?): Observable<com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner> {
        // promoId is passed through even when null, together with a fixed true flag, as in
        // getCategoryBannerInfo below.
        return apiService.catalogV3Api.getDealsBannerInfo(type, promoId, true).subscribeOn(Schedulers.io())
    }

    override fun getCategoryBannerInfo(catPath: String, type: String, promoId: String?): Observable<com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner> {
        return apiService.catalogV3Api.getCategoryBannerInfo(catPath, type, promoId, true).subscribeOn(Schedulers.io())
    }

    override fun getFiltersSortOrder(): Observable<PalResponse<FiltersSortOrder>> {
        // This is returned as is, with no subscribeOn, unlike the banner calls above.
        return apiService.palApi.getFiltersSortOrder()
    }
}
