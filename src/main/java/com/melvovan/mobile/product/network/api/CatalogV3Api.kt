/*
 * Declares the Retrofit service contract for the catalog backend. It covers product detail,
 * product lists and filters, home-page content, recommendations, shipping and region data,
 * recently viewed items and stock alerts. Retrofit builds the implementation from the annotations:
 * each method maps its arguments onto path segments, query parameters or a JSON body. It returns
 * an RxJava stream (Observable, Single, Completable), a Call, or, for suspend methods, the parsed
 * body directly. Several routes are declared more than once with different call styles or response
 * models, so Rx and coroutine callers share one backend path.
 */
package com.melvovan.mobile.product.network.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.model.LandingCategories
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.catalog.newhome.model.RewardsBanner
import com.melvovan.mobile.content.catalog.newhome.model.TrendingV2Model
import com.melvovan.mobile.content.catalog.newhome.model.superdeal.SuperDealResponse
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.content.explore.model.data.ExploreDataBean
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.model.data.PaymentAndShippingMethodIconList
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse
import com.melvovan.mobile.content.plp.model.AllBestSelling
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.content.plp.model.ProductEventData
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.core.models.LiveChatHours
import com.melvovan.mobile.core.models.legacy.BestSellingModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.product.network.request.NotifyMeRequest
import com.melvovan.mobile.product.util.isPounds
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.network.request.RecentlyViewedRequestForm
import com.melvovan.mobile.product.network.request.RemoveNotifyMeRequest
import com.melvovan.mobile.product.network.request.SyncRecentlyViewedRequestForm
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.product.network.response.ProductStockNotificationResponse
import com.melvovan.mobile.product.network.response.RelatedCategory
import com.melvovan.mobile.product.newhome.personalized.data.InspiredByAndMoreConsiderData
import com.melvovan.mobile.product.newhome.personalized.sections.more.ExploreMoreModel
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoCard
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouModel
import com.melvovan.mobile.product.pdp.model.BestSelling
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner
import com.melvovan.mobile.product.plp.model.VisualFilterCarouselsModel
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.myaccount.RegionalResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.ReplaceWith

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a leading slash are appended to the base URL's path. Paths starting with "/"
 * resolve from the host root and drop any path part of the base URL. Default arguments are
 * evaluated at each call that omits them, so helpers such as the device id or zip code are read
 * fresh every time.
 */
interface CatalogV3Api {

    /**
     * Shares its route with getProductDetailCoroutine below, but sends iTestedFlag=true by default
     * where the coroutine form sends false. Callers that need the same response from both must
     * pass the flag explicitly.
     */
    @GET("product/{pid}")
    fun getProductDetail(
        @Path("pid") pid: String,
        @Query("iTestedFlag") isITestedFlag: Boolean = true
    ): Observable<ProductDetailBeanV3>

    /**
     * As a suspend function it returns the parsed body directly. A non-2xx status is thrown as
     * retrofit2.HttpException rather than delivered as a value.
     */
    @GET("product/{pid}")
    suspend fun getProductDetailCoroutine(
        @Path("pid") pid: String,
        @Query("iTestedFlag") isITestedFlag: Boolean = false
    ): ProductDetailBeanV3

    @GET("content/homepagebanners")
    fun getHomepageBanner(): Observable<List<HomeBannerV3>>

    @GET("content/brandsoftheweek")
    fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse>

    /**
     * Asks for 10 deals unless the caller passes a larger or smaller page size.
     */
    @GET("deal/superdeals")
    fun getSuperDeal(
        @Query("pageSize") pageSize: Int = 10
    ): Observable<SuperDealResponse>

    @GET("productsets/{setname}")
    fun getProductSets(
        @Path("setname") setName: String?,
        @Query("isMobile") isMobile: Boolean
    ): Observable<List<com.melvovan.mobile.content.plp.model.Product>>

    @GET("productsets/bestsellingproducts/all")
    fun getAllBestSellingProducts(@Query("isMobile") isMobile: Boolean): Observable<List<AllBestSelling>>

    @GET("/content/category/{brandName}")
    fun getBrandBanner(@Path("brandName") brandName: String): Observable<BrandBanner>

    /**
     * A null promoId is left out of the query string entirely, so the server sees no promoId
     * parameter rather than an empty one.
     */
    @GET("deals/{type}/info")
    fun getDealsBannerInfo(
        @Path("type") type: String,
        @Query("promoId") promoId: String?,
        @Query("isMobile") isMobile: Boolean
    ): Observable<com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner>

    /**
     * catPath is marked encoded, so slashes inside it stay path separators. For example,
     * "beauty/skin-care" yields categories/beauty/skin-care/... instead of
     * categories/beauty%2Fskin-care/....
     */
    @GET("categories/{catPath}/{type}/info")
    fun getCategoryBannerInfo(
        @Path("catPath", encoded = true) catPath: String,
        @Path("type") type: String,
        @Query("promoId") promoId: String?,
        @Query("isMobile") isMobile: Boolean
    ): Observable<com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner>

    @POST("brand/{brandUrlName}/categories/{categoryUrlName}")
    fun getBrandsProducts(
        @Path("brandUrlName") brandUrlName: String,
        @Path("categoryUrlName") categoryUrlName: String,
        @Query("isMobile") isMobile: Boolean,
        @Body request: ProductListRequestForm
    ): Observable<AggregateProductList>

    /**
     * plType and plUrl together choose the listing route, and the body carries the paging, sorting
     * and filter form. promoId has no default, so every caller must pass it; a null value is
     * dropped from the query.
     */
    @POST("{plType}/v2/{plUrl}")
    fun getProductsByType(
        @Path("plType") plType: String,
        @Path("plUrl") plUrl: String,
        @Query("isMobile") isMobile: Boolean,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequestForm
    ): Observable<AggregateProductList>

    /**
     * Single emits one list or one error; it does not stream further updates.
     */
    @POST("recommendations/cartfreeshipping")
    fun getCartFreeShippingAddOnProducts(@Body request: CartFreeShippingRequest): Single<List<SimilarProductJsonModel>>

    /**
     * The device id helper runs on every call that omits the argument. A null result drops the
     * deviceId parameter from the request.
     */
    @GET("catalog/recommendedcategories")
    fun getRecommendedCategories(
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): Observable<List<Category>>

    /**
     * Coroutine twin of getRecommendedCategories with the same route and device-id default. It
     * returns the list directly and throws on a non-2xx status.
     */
    @GET("catalog/recommendedcategories")
    suspend fun fetchRecommendedCategories(
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): List<Category>

    /**
     * The products to shop from one blog article (same path as the base and prepay catalog APIs).
     */
    @GET("recommendations/blog-article/{blogId}/product")
    fun getShopThisArticle(@Path("blogId") blogId: String): Call<List<RecommendationModel>>

    @GET("content/banners/footer")
    fun getRewardsBanner(): Observable<RewardsBanner>

    /**
     * The promo cards of one banner slot on one page type. The path is a guess (no source names
     * it), beside the footer banner's.
     */
    @GET("content/banners/{slotName}")
    fun getPromoBanner(@Path("slotName") slotName: String, @Query("pageType") pageType: Int): Observable<List<PromoCard>>

    /**
     * The Cache-Control value is a fixed request header added by Retrofit to every call of this
     * method. Whatever effect it has comes from the HTTP client and cache configured around this
     * service.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/newproducts")
    fun getNewArrivals(@Query("pageSize") pageSize: Int = 10): Observable<List<RecommendationModel>>

    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/trending")
    fun getTrending(@Query("pageSize") pageSize: Int = 10): Observable<List<RecommendationModel>>

    /**
     * countryCode defaults to null, which omits it, so the server picks the country. pageSize
     * still defaults to 10.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/v2/trending")
    fun getTrendingV2(
        @Query("countryCode") countryCode: String? = null,
        @Query("pageSize") pageSize: Int = 10
    ): Observable<TrendingV2Model>

    /**
     * A list query is expanded into one parameter per element. For example, [12, 34] becomes
     * productIds=12&productIds=34, while null sends no productIds at all. Paging starts at page 1.
     */
    @GET("recommendations/buyitagain")
    fun getBuyItAgain(
        @Query("productIds") productIds: List<Int>? = null,
        @Query("pageSize") pageSize: Int = 10,
        @Query("page") page: Int = 1
    ): Observable<List<BuyItAgainModel>>

    /**
     * page is 1-based, so the default asks for the first 10 best sellers.
     */
    @GET("recommendations/bestselling")
    fun getBestSelling(
        @Query("rootCategoryIds") rootCategoryIds: String = "",
        @Query("pageSize") pageSize: Int = 10,
        @Query("page") page: Int = 1
    ): Observable<List<BestSellingModel>>

    /**
     * Three methods share the personalized route and parse it into different models. This one uses
     * the legacy Recommendations type, and a null pageSize leaves the size to the server.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/personalized")
    fun getPersonalizedRecommendations(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int? = null
    ): Observable<Recommendations>

    /**
     * Same route as above, parsed into RecommendationRelated, with no way to set a page size.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/personalized")
    fun getPersonalizedRecommendationsKt(
        @Query("page") page: Int = 1
    ): Observable<RecommendationRelated>

    /**
     * Suspend form of getPersonalizedRecommendationsKt. It returns RecommendationRelated directly
     * and throws on a non-2xx status.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/personalized")
    suspend fun fetchRecommendations(@Query("page") page: Int = 1): RecommendationRelated

    /**
     * productId is required; page is 1-based and defaults to the first page.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/related")
    fun getRelatedProducts(
        @Query("productId") productId: Int,
        @Query("page") page: Int = 1
    ): Observable<RecommendationRelated>

    /**
     * pageSize is nullable, but it defaults to 10 here rather than null. Only an explicit null
     * lets the server choose the size.
     */
    @GET("recommendations/selectedforyou")
    fun getSelectedForYou(
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId(),
        @Query("pageSize") pageSize: Int? = 10
    ): Observable<SelectedForYouModel>

    /**
     * Unlike selectedforyou, deviceId has no default here, so the caller supplies it. Passing null
     * for pageSize omits it.
     */
    @GET("recommendations/inspiredby")
    fun fetchInspiredBy(
        @Query("deviceId") deviceId: String,
        @Query("pageSize") pageSize: Int? = null
    ): Observable<InspiredByAndMoreConsiderData>

    /**
     * Same parameter shape as fetchInspiredBy. Both parse into InspiredByAndMoreConsiderData, so
     * one mapper can handle either response.
     */
    @GET("recommendations/moreitemstoconsider")
    fun fetchMoreConsider(
        @Query("deviceId") deviceId: String,
        @Query("pageSize") pageSize: Int? = null
    ): Observable<InspiredByAndMoreConsiderData>

    /**
     * Both deviceId and pageSize are required, so neither can be omitted from the query.
     */
    @GET("/recommendations/exploremore")
    fun getExploreMore(
        @Query("deviceId") deviceId: String,
        @Query("pageSize") pageSize: Int
    ): Observable<ExploreMoreModel>

    /**
     * By default it asks for a single replacement, tagged with sourceModule "Other". Callers set
     * returnCount to request more.
     */
    @GET("/recommendations/product-replacement/{productId}")
    fun getReplacementProduct(
        @Path("productId") productId: String,
        @Query("returnCount") returnCount: Int = 1,
        @Query("sourceModule") sourceModule: String = "Other"
    ): Observable<List<SimilarProductJsonModel>>

    /**
     * The option groups (sizes, flavors, counts) of a product.
     */
    @GET("product/{pid}/grouping")
    fun getProductDetailGrouping(@Path("pid") pid: String): Observable<List<GroupAttrValue>>

    /**
     * The cart's form of the grouping call: display names without the brand, and weights in
     * pounds (1) or kilograms (2) as the cart shows them.
     */
    @GET("product/{pid}/grouping")
    fun getProductDetailGroupingCart(
        @Path("pid") pid: String,
        @Query("includeBrandInDisplayName") includeBrandInDisplayName: Boolean = false,
        @Query("weightPreference") weightPreference: Int = if (isPounds()) 1 else 2
    ): Observable<List<GroupAttrValue>>

    /**
     * Version 1 of the combo route, with discount-free combos allowed by default.
     */
    @GET("product/{pid}/combo")
    fun getProductDetailComboOffer(
        @Path("pid") pid: String,
        @Query("allowNoDiscount") allowNoDiscount: Boolean = true
    ): Observable<List<ComboOffer>>

    /**
     * The v2 route adds includingBrandInName, defaulting to false. The other parameters keep the
     * same defaults as version 1.
     */
    @GET("product/v2/{pid}/combo")
    fun getProductDetailComboOfferV2(
        @Path("pid") pid: String,
        @Query("allowNoDiscount") allowNoDiscount: Boolean = true,
        @Query("includingBrandInName") includingBrandInName: Boolean = false
    ): Observable<List<ComboOffer>>

    @GET("product/{pid}/banners")
    fun getProductDetailHouseBrand(
        @Path("pid") pid: String
    ): Observable<HouseBrand>

    /**
     * Because prefix comes first and has a default, callers can pass only name and request with
     * named arguments. The route resolves from the host root.
     */
    @POST("/product-collections/{prefix}/{name}/carousels")
    fun getProductCollectionCarousels(
        @Path("prefix") prefix: String = "cl",
        @Path("name") name: String,
        @Body request: ProductListRequestForm
    ): Observable<VisualFilterCarouselsModel>

    /**
     * Unlike the carousels call, prefix has no default here. promoId is dropped from the query
     * when null.
     */
    @POST("product-collections/{prefix}/{name}")
    fun getProductsByCollections(
        @Path("prefix") prefix: String,
        @Path("name") name: String,
        @Query("isMobile") isMobile: Boolean,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequestForm
    ): Observable<ProductCollection>

    /**
     * Posts the same list form used by the product list calls, so the carousels match the
     * listing's current filters.
     */
    @POST("/deal/{dealsUrl}/carousels")
    fun getDealPageCarousels(
        @Path("dealsUrl") dealsUrl: String,
        @Body request: ProductListRequestForm
    ): Observable<VisualFilterCarouselsModel>

    /**
     * The v2 counterpart of getDealPageCarousels, with the same arguments and response model.
     */
    @POST("/deal/v2/{dealsUrl}/carousels")
    fun getDealPageCarouselsV2(
        @Path("dealsUrl") dealsUrl: String,
        @Body request: ProductListRequestForm
    ): Observable<VisualFilterCarouselsModel>

    /**
     * Suspend call that returns the parsed list and throws HttpException on a non-2xx status.
     */
    @GET("recommendations/related-categories/{pid}")
    suspend fun getRelatedCategories(
        @Path("pid") pid: String
    ): List<RelatedCategory>

    /**
     * Uses the same route as getShopThisArticle but is a suspend call. It parses the result into
     * the landing-page Product model instead of RecommendationModel.
     */
    @GET("recommendations/blog-article/{blogId}/product")
    suspend fun getItemsByThisArticle(
        @Path("blogId") blogId: String
    ): List<Product>

    /**
     * Defaults to the five most recent article summaries.
     */
    @GET("blog/latestarticles")
    fun getBlogLatestArticles(@Query("pageSize") pageSize: Int = 5): Observable<List<BlogSummaryModel>>

    @GET("content/stickybanners")
    fun getStickyBanners(): Observable<List<StickyBanner>>

    /**
     * Wrapping the map in Response means a non-2xx status arrives as a value instead of an error.
     * Callers check isSuccessful before reading body(). A null postalCode or countryCode is left
     * out of the query.
     */
    @GET("/ccl/location")
    fun getCclLocation(
        @Query("postalCode") postalCode: String? = null,
        @Query("countryCode") countryCode: String? = null
    ): Observable<Response<Map<String, String>>>

    @GET("/info/shipping/{countryCode}")
    fun getPaymentAndShippingMethodIcons(@Path("countryCode") countryCode: String? = null): Observable<PaymentAndShippingMethodIconList>

    /**
     * regionCode fills a path segment and is escaped, so a slash in it does not add a segment.
     */
    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Observable<RegionalDomains>

    @GET("ccl")
    fun getCountryCurrencyLanguage(@Query("languageCode") languageCode: String = ""): Observable<RegionalResponse>

    @GET("shipping/countries")
    fun getShippingCountriesList(): Observable<List<CountryModels>>

    /**
     * no-cache asks any cache in the path to revalidate with the server before reusing a stored
     * landing response.
     */
    @GET("landing/category")
    @Headers("Cache-control: no-cache")
    fun getLandingCategories(): Observable<LandingCategories>

    /**
     * name is encoded, so nested list paths keep their slashes in the filters URL. The body is the
     * same list form used to load the products.
     */
    @POST("/{prefix}/v2/{name}/filters")
    fun getFilters(
        @Path("prefix") prefix: String,
        @Path(value = "name", encoded = true) name: String,
        @Query("isMobile") isMobile: Boolean,
        @Body request: ProductListRequestForm
    ): Observable<PLFilters>

    @POST("/{prefix}/v2/{name}/filters")
    suspend fun getFiltersBy(
        @Path("prefix") prefix: String,
        @Path(value = "name", encoded = true) name: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Body request: Map<String, @JvmSuppressWildcards Any>
    ): PLFilters

    /**
     * The response is a map from a key to its list of CityItem entries. getShippingStatesList
     * below parses into the same shape.
     */
    @GET("shipping/cities")
    fun getShippingCitiesList(): Observable<Map<String, List<CityItem>>>

    @GET("shipping/states")
    fun getShippingStatesList(): Observable<Map<String, List<CityItem>>>

    @GET("catalog/livechathours")
    fun getLiveChatHours(): Observable<LiveChatHours>

    @GET("catalog/explore")
    fun getExploreData(): Observable<ExploreDataBean>

    /**
     * Returns the raw, unparsed body, so the caller reads and parses it. The body holds an open
     * connection until it is consumed or closed.
     */
    @GET("info/freeshippingmin")
    fun getProductFreeShippingLimit(): Observable<ResponseBody>

    /**
     * Suspend twin of getProductFreeShippingLimit; the same raw-body handling applies.
     */
    @GET("info/freeshippingmin")
    suspend fun getFreeShippingThreshold(): ResponseBody

    /**
     * The response body is parsed into an untyped Any, so callers react only to success or error.
     */
    @POST("api/events")
    fun postCategoryEvents(@Body params: ProductEventData): Observable<Any>

    /**
     * @deprecated deprecated api
     * use @see #getReplacementProduct(productId, page) instead
     */
    @Deprecated("deprecated api", ReplaceWith("getReplacementProduct(productId, page)"))
    @GET("recommendations/similar")
    fun getSimilarProduct(
        @Query("productId") productId: String,
        @Query("pageSize") page: Int = 1
    ): Single<SimilarProductResponse>

    /**
     * Resolves from the host root; deviceId is required.
     */
    @GET("/user/products/recentlyviewed")
    fun getRecentlyViewedProducts(
        @Query("deviceId") deviceId: String
    ): Observable<List<com.melvovan.mobile.content.catalog.newhome.model.Product>>

    /**
     * Response<Void> skips body parsing. Only the status code and headers reach the caller, and
     * non-2xx statuses arrive as values.
     */
    @POST("/user/products/recentlyviewed/{productId}")
    fun postRecentlyViewedProduct(
        @Path("productId") productId: String,
        @Body request: RecentlyViewedRequestForm
    ): Observable<Response<Void>>

    /**
     * Uploads a batch of viewed products in one request and returns only the status wrapper.
     */
    @POST("/user/products/recentlyviewed")
    fun syncRecentlyViewedProduct(@Body request: SyncRecentlyViewedRequestForm): Observable<Response<Void>>


    /**
     * A null categoryId drops the parameter. page and pageSize default to the first page of 10.
     */
    @GET("/recommended-for-you/bestselling")
    fun getRecommendedForYouProduct(
        @Query("productId") productId: String,
        @Query("categoryId") categoryId: Long?,
        @Query("countryCode") countryCode: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Observable<BestSelling>

    /**
     * The zip code helper runs on each call that omits it. A null result sends no zipCode.
     */
    @GET("/product/{productId}/notification")
    fun getProductStockNotification(
        @Path("productId") productId: Int,
        @Query("zipCode") zipCode: String? = Utils.validateSendZipCode()
    ): Single<ProductStockNotificationResponse>

    /**
     * Completable completes on a 2xx status and ignores any body. A non-2xx status is signalled as
     * an error.
     */
    @POST("/product/v2/{productId}/notification")
    fun registerProductStockNotification(
        @Path("productId") productId: Int,
        @Body request: NotifyMeRequest
    ): Completable

    @HTTP(method = "DELETE", path = "/product/{productId}/notification", hasBody = true)
    fun removeProductStockNotification(
        @Path("productId") productId: Int,
        @Body request: RemoveNotifyMeRequest,
        @Query("zipCode") zipCode: String? = Utils.validateSendZipCode()
    ): Completable
}
