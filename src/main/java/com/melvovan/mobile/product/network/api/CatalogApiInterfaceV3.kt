/*
 * Declares Retrofit endpoints for recommendations, quick search, catalog menus and brands, sticky
 * banners and blog content, with each request built from the method annotations. Results come back
 * in three styles: a Call that the caller must execute or enqueue, an RxJava 2 Single or
 * Observable, or a suspend function that returns the parsed body directly. Relative paths resolve
 * against the base URL of the Retrofit instance. Paths with a leading slash resolve from the host
 * root, and sendAWSEvent takes a full URL. Several default arguments read account, preference or
 * device values each time they are used, so every call picks up the current values. For example,
 * getSuggestion sends tcid only when the account number is null or blank.
 */
package com.melvovan.mobile.product.network.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogMenuItem
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.core.models.legacy.recommendations.ProductRecommendationRequest
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanner
import com.melvovan.mobile.product.blogkt.model.BlogArticleNG
import com.melvovan.mobile.product.blogkt.model.BlogArticleResponse
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.product.pdp.viewmodel.IntermediatePageData
import com.melvovan.mobile.product.search.data.SearchMenu
import com.melvovan.mobile.product.search.data.SuggestionResp
import com.melvovan.mobile.product.util.Utils
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Kotlin default arguments here apply only to Kotlin callers, and Retrofit leaves out any query
 * parameter whose value is null.
 */
interface CatalogApiInterfaceV3 {
    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it, and page
     * defaults to the first page.
     */
    @GET("recommendations/related")
    @Headers("Cache-Control: max-age=-1")
    fun getRelatedProducts(@Query("productId") productId: Int, @Query("page") page: Int = 1): Call<Recommendations>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, and regionCode fills the {regionCode} segment.
     */
    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Call<RegionalDomains>

    //region Quick search
    @GET("suggestion")
    suspend fun getSuggestion(
        @Query("kw") keyword: String,
        @Query("lc") languageCode: String = PreferenceManager.getInstance().getStringValue("languageCode",
            "en-US"),
        @Query("cid") customerId: String? = MelvoVanAccountManager.getAccountNumber(),
        @Query("tcid") temporaryCustomerId: String? = if (!MelvoVanAccountManager.getAccountNumber().isNotNullOrBlank()
        ) MelvoVanAccountManager.getSearchCustomerId()
        else null,
        @Query("ssid") searchSessionId: String = MelvoVanAccountManager.getSearchSessionId(),
        @Query("catId") catId: Int? = null
    ): SuggestionResp

    /**
     * As a suspend function, it returns the parsed SearchMenu directly and throws on a
     * non-successful response instead of returning it.
     */
    @GET("catalog/searchmenu")
    suspend fun getCatalogSearchMenu(): SearchMenu

    /**
     * Asks for ten trending keywords unless another pageSize is passed, and the Single emits the
     * whole list once.
     */
    @GET("catalog/trendingkeywords")
    fun getCatalogTrendingKeywords(@Query("pageSize") pageSize: Int = 10): Single<List<String>>

    @GET("catalog/allbrands")
    fun getCatalogAllBrands(): Single<CatalogBrandResponse>

    @GET("catalog/share")
    fun getCatalogShare(): Single<List<String>>

    //endregion


    @GET("catalog/menu")
    fun getCatalogMenu(): Single<List<CatalogMenuItem>>

    /**
     * Shares the blog/articles path with searchBlogList but takes fixed page, pageSize and cid
     * parameters. A null cid is left out, so by default it asks for page 1 with five articles and
     * no cid parameter.
     */
    @GET("blog/articles")
    fun getBlogArticles(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 5,
        @Query("cid") cid: Int? = null
    ): Observable<BlogArticlesV3>

    /**
     * Each selectedProductIds entry goes out as its own repeated parameter, e.g. ["12", "34"]
     * gives selectedProductIds=12&selectedProductIds=34. excludeAll has no default, so callers
     * must pass it, and passing null omits it.
     */
    @GET("recommendations/freqpurchasedtogether")
    fun getFrequentlyPurchasedTogether(
        @Query("selectedProductIds") selectedProductIds: List<String>,
        @Query("productId") productId: String,
        @Query("pageSize") pageSize: Int = 2,
        @Query("excludeAll") excludeAll: Boolean?,
    ): Observable<FrequentlyPurchasedTogether>

    /**
     * The single productId string is sent under the productIds name, and deviceId is read from
     * Utils at each call and left out when null.
     */
    @GET("recommendations/atc/freqpurchasedtogether")
    fun getIntermediaryPageFPTProducts(
        @Query("productIds") productId: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): Observable<List<SimilarProductJsonModel>>

    /**
     * Same defaults as the call above, but the id is sent as productId and the response is parsed
     * into IntermediatePageData.
     */
    @GET("recommendations/intermediary")
    fun getIntermediaryPageSections(
        @Query("productId") productId: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): Observable<IntermediatePageData>

    /**
     * Unlike getRelatedProducts, this returns a Single, which performs the request only when
     * subscribed.
     */
    @GET("recommendations/personalized")
    @Headers("Cache-Control: max-age=-1")
    fun getPersonalizedRecommendations(@Query("page") page: Int = 1): Single<Recommendations>


    /**
     * The cart items are written as the request body by the Retrofit converter, while page stays a
     * query parameter.
     */
    @Headers("Cache-Control: max-age=-1")
    @POST("recommendations/cart")
    fun postGetRecommendationsForCart(
        @Body cartItems: List<ProductRecommendationRequest>,
        @Query("page") page: Int = 1
    ): Single<Recommendations>


    @GET("content/stickybanners")
    fun getStickyBanners(): Single<List<StickyBanner>>

    //region Blog
    @GET("blog/randomarticles")
    fun getPopularArticles(@Query("pageSize") pageSize: Int = 6): Observable<List<BlogArticleV3>>

    @GET("blog/homepagebanners")
    fun getBlogHomepageBanners(): Observable<List<BlogHomeBanner>>

    /**
     * The leading slash resolves this path from the host root, unlike the relative blog paths
     * around it.
     */
    @GET("/blog/categories")
    fun getBlogCategories(): Observable<List<Category>>

    /**
     * One blog article by its id. The path is a guess (no source names it), under the article
     * list's blog/articles.
     */
    @GET("blog/articles/{articleId}")
    fun getBlogArticleById(@Path("articleId") articleId: String): Call<BlogArticleNG?>

    @GET("blog/source/top")
    fun getExperts(): Observable<List<Expert>>

    /**
     * Every map entry becomes a query parameter on blog/articles, so the caller decides all
     * parameters, and the result is parsed as BlogArticleResponse rather than BlogArticlesV3.
     */
    @GET("blog/articles")
    suspend fun searchBlogList(@QueryMap options: Map<String, String>): BlogArticleResponse
    //endregion

    @GET
    fun sendAWSEvent(@Url url: String): Observable<ResponseBody>
}
