/*
 * Declares the Retrofit endpoints for home-page content, recommendations, regional settings,
 * shipping locations, product groupings and events, and each function maps to one HTTP request.
 * Callers choose the async style by return type: Observable or Single through an RxJava adapter,
 * Call for manual execute or enqueue, or a suspend function for coroutines. Several endpoints are
 * declared twice, once as an Rx stream and once as a suspend function, so both styles reach the
 * same URL. Paths that start with a slash resolve from the host root rather than below the base
 * URL path.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingV3Model
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse
import com.melvovan.mobile.content.plp.model.ProductEventData
import com.melvovan.mobile.core.models.LiveChatHours
import com.melvovan.mobile.core.models.legacy.BestSellingModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.api.request.CartFreeShippingRequest
import com.melvovan.mobile.prepay.api.response.ProductCarouselModel
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.model.ProductOption
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.mylist.model.RecommendationRequest
import com.melvovan.mobile.prepay.mylist.model.RecommendationResponse
import com.melvovan.mobile.prepay.orderreceipt.model.Blog
import com.melvovan.mobile.service.myaccount.RegionalResponse

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default values on these functions are filled in by the caller's compiled code, so
 * Retrofit only ever sees the final argument values.
 */
interface CatalogV3Api {

    @GET("content/homepagebanners")
    fun getHomepageBanner(): Observable<List<HomeBannerV3>>

    /**
     * Page numbering starts at 1, so with the defaults a call asks for the first 10 items.
     */
    @GET("recommendations/bestselling")
    fun getBestSelling(
        @Query("rootCategoryIds") rootCategoryIds: String = "",
        @Query("pageSize") pageSize: Int = 10,
        @Query("page") page: Int = 1,
    ): Observable<List<BestSellingModel>>

    @GET("recommendations/newproducts")
    @Headers("Cache-Control: max-age=-1")
    fun getNewArrivals(
        @Query("pageSize") pageSize: Int = 10
    ): Observable<List<RecommendationModel>>

    /**
     * The existing items go in the JSON list body while paging stays in the query string;
     * returnCount and pageSize both default to 15.
     */
    @POST("recommendations/cart")
    fun getRecommendationsByExisting(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 15,
        @Query("returnCount") returnCount: Int = 15,
        @Body recommendationRequest: List<RecommendationRequest>
    ): Observable<RecommendationResponse>

    /**
     * Retrofit sends one productIds parameter per list element, so [3, 7] becomes
     * productIds=3&productIds=7. The default null leaves the parameter out entirely.
     */
    @GET("recommendations/buyitagain")
    fun getBuyItAgain(
        @Query("productIds") productIds: List<Int>? = null,
        @Query("pageSize") pageSize: Int = 10,
        @Query("page") page: Int = 1,
    ): Observable<List<BuyItAgainModel>>

    @GET("catalog/livechathours")
    fun getLiveChatHours(): Observable<LiveChatHours>


    /**
     * A null pageSize omits the parameter and leaves the page size to the server.
     */
    @GET("recommendations/personalized")
    @Headers("Cache-Control: max-age=-1")
    fun getPersonalizedRecommendations(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int? = null,
    ): Observable<Recommendations>

    @GET("ccl")
    fun getCountryCurrencyLanguage(@Query("languageCode") languageCode: String = ""): Observable<RegionalResponse>

    /**
     * Wrapping the body in Response lets the caller read the status code. With the Rx adapter, an
     * HTTP error arrives as an emitted Response instead of through onError. A null postalCode or
     * countryCode is left out of the query.
     */
    @GET("/ccl/location")
    fun getCclLocation(
        @Query("postalCode") postalCode: String? = null,
        @Query("countryCode") countryCode: String? = null
    ): Observable<Response<Map<String, String>>>

    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Observable<RegionalDomains>

    @GET("info/freeshippingmin")
    fun getProductFreeShippingLimit(): Observable<ResponseBody>

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @GET("recommendations/related")
    @Headers("Cache-Control: max-age=-1")
    fun getRelatedProducts(
        @Query("productId") productId: Int,
        @Query("page") page: Int = 1
    ): Call<Recommendations>

    /**
     * Uses the same URL as getReplacementProductList, and sourceModule has no default, so every
     * caller must pass it.
     */
    @GET("/recommendations/product-replacement/{productId}")
    fun getReplacementProduct(
        @Path("productId") productId: String,
        @Query("returnCount") returnCount: Int = 1,
        @Query("sourceModule") sourceModule: String
    ): Observable<List<SimilarItemModel>>

    /**
     * Shares its endpoint with fetchCartFreeShippingProductList; the Single emits the list once or
     * fails.
     */
    @POST("recommendations/cartfreeshipping")
    fun getCartFreeShippingAddOnProducts(
        @Body request: CartFreeShippingRequest
    ): Single<List<ProductCarouselModel>>

    /**
     * Coroutine twin of getCountryCurrencyLanguage; a non-2xx reply throws instead of returning a
     * value.
     */
    @GET("ccl")
    suspend fun getCountryCurrencyLanguageByCor(@Query("languageCode") languageCode: String = ""): RegionalResponse

    @GET("shipping/countries")
    fun getShippingCountriesList(): Observable<List<CountryModels>>

    @GET("shipping/states")
    fun getShippingStatesList(): Observable<Map<String, MutableList<CityItem>>>

    @GET("shipping/cities")
    fun getShippingCitiesList(): Observable<Map<String, MutableList<CityItem>>>

    @GET("recommendations/blog-article/{blogId}/product")
    fun getShopThisArticle(@Path("blogId") blogId: String): Call<List<RecommendationModel>>

    @POST("recommendations/cartfreeshipping")
    suspend fun fetchCartFreeShippingProductList(
        @Body request: CartFreeShippingRequest
    ): List<ProductCarouselModel>


    @GET("/recommendations/product-replacement/{productId}")
    suspend fun getReplacementProductList(
        @Path("productId") productId: String,
        @Query("returnCount") returnCount: Int = 1,
        @Query("sourceModule") sourceModule: String
    ): List<SimilarItemModel>

    @GET("recommendations/trending")
    @Headers("Cache-Control: max-age=-1")
    fun getTrending(
        @Query("pageSize") pageSize: Int = 10
    ): Observable<List<RecommendationModel>>


    @GET("shipping/cities")
    suspend fun getShippingCitiesListSuspend(): Map<String, MutableList<CityItem>>


    @GET("shipping/states")
    suspend fun getShippingStatesListSuspend(): Map<String, MutableList<CityItem>>


    /**
     * Uses the same path as getBestSelling but different query names, and it parses the reply as a
     * single model. Null arguments are omitted from the query.
     */
    @GET("recommendations/bestselling")
    fun getRecommendationsBestSellings(
        @Query("currentCategoryId") currentCategoryId: Long?,
        @Query("countryCode") countryCode: String?
    ): Observable<BestSellingV3Model>


    /**
     * The weightPreference default is evaluated on every call: it is 1 when CartUtils.isPounds()
     * is true and 2 otherwise, so a caller using pounds sends weightPreference=1 unless it passes
     * a value itself.
     */
    @GET("product/{pid}/grouping")
    suspend fun getMoreProperties(
        @Path("pid") pid: String,
        @Query("includeBrandInDisplayName") includeBrandInDisplayName: Boolean = false,
        @Query("weightPreference") weightPreference: Int =
            if (CartUtils.isPounds()) {
                1
            } else {
                2
            }
    ): List<ProductOption>

    @GET("customer/orderhistory/{pid}")
    fun getCustomerOrderHistory(
        @Path("pid") pid: String
    ): Observable<CustomerOrderHistory>

    @GET("/blog/randomarticles")
    suspend fun getBlogs(
        @Query("pageSize") pageSize: Int = 6,
    ): List<Blog>

    @POST("api/events")
    fun postCategoryEvents(
        @Body params: ProductEventData
    ): Observable<Any>

    @GET("content/stickybanners")
    fun getStickyBanners(): Observable<List<StickyBanner>>

    @GET("recommendations/similar")
    fun getSimilarProduct(
        @Query("productId") productId: String,
        @Query("pageSize") page: Int = 1): Single<SimilarProductResponse>
}
