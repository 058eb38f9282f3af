/*
 * Declares Retrofit endpoints for catalog, content, recommendation and regional data, resolved
 * against the base URL of the Retrofit instance that builds it. Methods returning Single need an
 * RxJava call adapter and run on subscription, while those returning Call run only when the caller
 * executes or enqueues them.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogMenuItem
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.core.models.legacy.recommendations.ProductRecommendationRequest
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CatalogApiInterfaceV3 {

    /**
     * Each map entry becomes one query parameter, so the caller chooses the filters.
     */
    @GET("blog/articles")
    fun getBlogArticles(@QueryMap options: Map<String, String>): Call<BlogArticlesV3>

    /**
     * Kotlin callers may omit pageSize, which then sends 10.
     */
    @GET("catalog/trendingkeywords")
    fun getCatalogTrendingKeywords(@Query("pageSize") pageSize: Int = 10): Single<List<String>>

    @GET("catalog/allbrands")
    fun getCatalogAllBrands(): Single<CatalogBrandResponse>

    @GET("catalog/menu")
    fun getCatalogMenu(): Single<List<CatalogMenuItem>>

    @GET("catalog/share")
    fun getCatalogShare(): Single<List<String>>

    @GET("content/stickybanners")
    fun getStickyBanners(): Single<List<StickyBanner>>

    /**
     * Retrofit adds this fixed Cache-Control header to every request from this method. The cart
     * items go as the JSON body, and page defaults to 1.
     */
    @Headers("Cache-Control: max-age=-1")
    @POST("recommendations/cart")
    fun postGetRecommendationsForCart(
        @Body cartItems: List<ProductRecommendationRequest>,
        @Query("page") page: Int = 1
    ): Single<Recommendations>

    /**
     * This returns a Call rather than a Single, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/related")
    fun getRelatedProducts(
        @Query("productId") productId: Int,
        @Query("page") page: Int = 1
    ): Call<Recommendations>

    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/personalized")
    fun getPersonalizedRecommendations(
        @Query("page") page: Int = 1
    ): Single<Recommendations>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Call<RegionalDomains>

    /** Supported countries, languages and currencies. */
    @GET("ccl")
    fun getCountryCurrencyLanguage(): Single<RegionalResponse>
}
