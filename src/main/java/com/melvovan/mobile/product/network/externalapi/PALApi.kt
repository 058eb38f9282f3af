/*
 * Declares the Retrofit client for the app's product-side screens: home and personalized home,
 * recommendations, product lists, product detail, store landing, explore, search, reviews, trends
 * and product preload. Retrofit builds the implementation from each method's annotations, which
 * supply the HTTP method, path, query parameters, headers and body. Results come back in four
 * styles. RxJava Observable and Single are cold and send a request on each subscription, suspend
 * functions run inside a coroutine, and Call must be executed or enqueued by the caller. Many
 * parameter defaults read app state (device id, login, config flags, stored city, time zone) again
 * on every call.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.updater.ApkLinkModel
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.newhome.model.TrendingNewArrivalModel
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.PALBestSellingModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.postpay.ccl.model.PALRegionalModel
import com.melvovan.mobile.product.explore.compose.model.ExploreCategories
import com.melvovan.mobile.product.explore.compose.model.ExploreMetadata
import com.melvovan.mobile.product.explore.model.data.ExplorePageSection
import com.melvovan.mobile.product.home.models.HomeConfig
import com.melvovan.mobile.product.home.models.PickUpWhereYouLeftData
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.network.response.BlogSummaryModel
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.network.response.ReviewsModel
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingModel
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicRecommends
import com.melvovan.mobile.product.newhome.compose.sections.video.VideoCarousel
import com.melvovan.mobile.product.newhome.personalized.Configs
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.PHBestSellingModel
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecCategoryProduct
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendation
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.ActionRequired
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PALApiPersonalizedCardModel
import com.melvovan.mobile.product.onboarding.model.CouponViewResponse
import com.melvovan.mobile.product.pdp.compose.model.pal.PalProductDetailPrice
import com.melvovan.mobile.product.pdp.model.CuratedBundleItem
import com.melvovan.mobile.product.pdp.model.FreeShippingInfo
import com.melvovan.mobile.product.pdp.model.PdpComprehensive
import com.melvovan.mobile.product.pdp.model.ProductMetaData
import com.melvovan.mobile.product.pdp.model.SubscriptionProduct
import com.melvovan.mobile.product.pdp.viewmodel.IntermediatePageData
import com.melvovan.mobile.product.plp.model.BestSellingModel
import com.melvovan.mobile.product.plp.model.FiltersSortOrder
import com.melvovan.mobile.product.plp.model.LanguageAdoptionResponse
import com.melvovan.mobile.product.plp.model.SimilarItemsResponse
import com.melvovan.mobile.product.plp.model.WishListResult
import com.melvovan.mobile.product.plplanding.models.Banners
import com.melvovan.mobile.product.plplanding.models.HealthTopic
import com.melvovan.mobile.product.plplanding.models.L1CategoryModel
import com.melvovan.mobile.product.plplanding.models.L1CategoryProductsModel
import com.melvovan.mobile.product.plplanding.models.ProductCarousel
import com.melvovan.mobile.product.plplanding.models.Specials
import com.melvovan.mobile.product.preload.CacheFiles
import com.melvovan.mobile.product.preload.CachedProduct
import com.melvovan.mobile.product.reviewkt.search.model.PalSearchReviews
import com.melvovan.mobile.product.search.ProductTrackingRequest
import com.melvovan.mobile.product.search.ProductTrackingResponse
import com.melvovan.mobile.product.search.data.PALSuggestionResp
import com.melvovan.mobile.product.search.data.SuggestionRequest
import com.melvovan.mobile.product.storelanding.data.StoreLandingData
import com.melvovan.mobile.product.storelanding.data.StoreLandingProductsComponents
import com.melvovan.mobile.product.trends.model.TrendsData
import com.melvovan.mobile.product.util.Utils

import io.reactivex.Observable
import io.reactivex.Single

import java.util.TimeZone

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import unnamed.MylistandBuyitagain

/**
 * No method has a body, so every behavior comes from annotations and Kotlin defaults. Paths
 * without a leading slash resolve under the base URL's path, while paths starting with a slash
 * resolve from the host root. The two forms reach the same place only when the base URL has no
 * path segment. Several endpoints are declared twice with different response models, and callers
 * pick the model by picking the method.
 */
@SuppressWarnings("LongParameterList", "LargeClass")
interface PALApi {

    /**
     * Takes no parameters of its own, and the config is wrapped in PalResponse like most
     * personalized home calls.
     */
    @GET("api/v1/personalized/home/config")
    fun getPersonalizedHomeConfig(): Observable<PalResponse<Configs>>

    @GET("api/v1/personalized/home/buyitagain-mylist")
    fun getPersonalizedHomeBuyitagainAndMylist(
        @Query("buyItAgainLimit") buyItAgainLimit: Int?,
        @Query("myListLimit") myListLimit: Int?
    ): Observable<PalResponse<MylistandBuyitagain>>

    /**
     * Written with a leading slash, unlike its neighbors, so it resolves from the host root rather
     * than under the base URL's path.
     */
    @GET("/api/v1/personalized/home/cards")
    fun getPersonalizedHomeCards(): Observable<PalResponse<PALApiPersonalizedCardModel>>

    /**
     * Calling with no argument sends pageSize=5, the same default as getBlogLatestArticles. The
     * path differs, though: this one sits under the personalized home prefix.
     */
    @GET("api/v1/personalized/home/blog")
    fun getNewBlogArticles(@Query("pageSize") pageSize: Int = 5):Observable<PalResponse<List<BlogSummaryModel>>>

    /**
     * Leading-slash path; it returns the same list model as getNewBlogArticles.
     */
    @GET("/api/v1/blog/latestarticles")
    fun getBlogLatestArticles(@Query("pageSize") pageSize: Int = 5): Observable<PalResponse<List<BlogSummaryModel>>>

    /**
     * No parameters; the banner comes wrapped in PalResponse.
     */
    @GET("api/v1/personalized/home/shop-banner")
    fun getNewHomeShopBanner(): Observable<PalResponse<PhShopBannerModel>>

    /**
     * With the default null, Retrofit sends no pal-cloudinary-optimization-parameter header at all
     * rather than an empty one.
     */
    @GET("api/hp/trendingnow")
    fun getNewHomeTrending(@Header("pal-cloudinary-optimization-parameter")imgOptParam: String? = null): Observable<PalResponse<NewTrendingModel>>

    /**
     * All four values are required strings, so page sizes are sent as text exactly as given. For
     * example, "10" becomes trendingPageSize=10.
     */
    @GET("api/v1/personalized/home/trend-arrival")
    fun getTrendingAndNewArrival(
        @Query("deviceId") deviceId: String,
        @Query("countryCode") countryCode: String,
        @Query("trendingPageSize") trendingPageSize: String,
        @Query("newArrivalPageSize") newArrivalPageSize: String,
    ): Observable<PalResponse<TrendingNewArrivalModel>>

    /**
     * Shares its POST endpoint with getWhereYouLeftProductList. The body list is serialized by the
     * configured converter and names the components wanted. As a suspend function it returns the
     * parsed body or throws Retrofit's HttpException on a non-2xx status. isNavigationRerank
     * defaults to true only when the user is logged in and personalized navigation is enabled. The
     * && short-circuits, so the config flag is not read for logged-out users. A null deviceId
     * drops that parameter.
     */
    @POST("api/homepage/components/query")
    suspend fun getHomeConfigByQuery(
        @Body query: List<String>,
        @Query("productCarouselType") productCarouselType: String,
        @Query("customerProfile") customerProfile: String,
        @Query("productCardType") productCardType: String = "V1",
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId(),
        @Query("isNavigationRerank") isNavigationRerank: Boolean = MelvoVanAccountManager.isLoggedIn() && com.melvovan.mobile.product.config.Configs.enablePersonalizedNavigation()
    ): PalResponse<HomeConfig>

    /**
     * Applies the same isNavigationRerank rule as getHomeConfigByQuery. bannerType defaults to
     * null and is then left out of the query.
     */
    @GET("api/homepage/components")
    suspend fun getHomeConfig(
        @Query("customerProfile") customerProfile: String,
        @Query("isNavigationRerank") isNavigationRerank: Boolean = MelvoVanAccountManager.isLoggedIn() && com.melvovan.mobile.product.config.Configs.enablePersonalizedNavigation(),
        @Query("bannerType") bannerType: String? = null
    ): PalResponse<HomeConfig>

    /**
     * Same endpoint as getHomeConfigByQuery, but the JSON is parsed into PickUpWhereYouLeftData.
     * No carousel type, card type or rerank parameters are sent.
     */
    @POST("api/homepage/components/query")
    suspend fun getWhereYouLeftProductList(
        @Body query: List<String>,
        @Query("customerProfile") customerProfile: String,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): PalResponse<PickUpWhereYouLeftData>

    /**
     * Same endpoint as getPHRecommendationModel. The response is parsed directly into
     * PALRecommendationModel without the PalResponse wrapper, and the default sends size=10.
     */
    @GET("api/v1/rec/personalized")
    fun getPALPersonalizedRecommendations(@Query("size") pageSize: Int = 10): Observable<PALRecommendationModel>

    /**
     * Identical request to getPALPersonalizedRecommendations, read into the personalized home
     * RecommendationModel instead.
     */
    @GET("api/v1/rec/personalized")
    fun getPHRecommendationModel(@Query("size") pageSize: Int = 10): Observable<com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationModel>

    /**
     * Here deviceId is a required non-null value, whereas most other methods default it from
     * Utils.getMelvoVanDeviceId().
     */
    @GET("api/v1/rec/combine/recommendation")
    fun getCombineRecommendation(
        @Query("deviceId") deviceId: String,
    ): Observable<CombineRecommendation>

    @GET("api/v1/rec/combine/recommendation/category/{categoryUrlName}")
    fun getRecommendationProductByCategory(
        @Path("categoryUrlName") category: String
    ):Observable<CombineRecCategoryProduct>

    /**
     * Returns a Call, so the caller must execute or enqueue it, and a Call can run only once.
     * accessToken is sent verbatim as the Authorization header, so any scheme prefix must already
     * be part of it. Each options entry becomes an extra query parameter. limit is omitted when
     * null, and the two flags default to true.
     */
    @GET("api/v1/products/{pid}/reviews")
    fun getPALProductReviews(
        @Path("pid") pid: String,
        @Header("Authorization") accessToken: String,
        @QueryMap options: Map<String, String>,
        @Query("limit") pageSizeLimit: Int?,
        @Query("isShowTranslated") isShowTranslated: Boolean? = true,
        @Query("withoutDefaultTitle") withoutDefaultTitle: Boolean? = true,
    ): Call<ReviewsModel>

    /**
     * One page of the review search for [keyword]: products with their matching reviews. An empty
     * [afterKey] asks for the first page; each page carries the key of the next one.
     * (Added for SearchReviewViewModel; the path is a guess next to the product reviews path.)
     */
    @GET("api/v1/reviews/search")
    fun getReviewSearchResult(
        @Query("keyword") keyword: String,
        @Query("afterKey") afterKey: String,
    ): Observable<PalResponse<PalSearchReviews>>

    /**
     * Same endpoint as getRecommendationsBestSellings, but parsed with the PalResponse wrapper. A
     * null currentCategoryId is left out of the URL.
     */
    @GET("api/v1/rec/focus/bestselling")
    fun getPHBestSellings(
            @Query("currentCategoryId") currentCategoryId: Long?,
            @Query("countryCode") countryCode: String,
            @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId(),
    ): Observable<PalResponse<PHBestSellingModel>>

    /**
     * Root-relative path; the response is read directly, without PalResponse.
     */
    @GET("/api/v1/onboarding/couponview")
    fun getCouponView(): Observable<CouponViewResponse>

    /**
     * A POST despite the get prefix. The request object is serialized as the body.
     */
    @POST("/api/v1/tracking/product")
    suspend fun getTrackingProducts(@Body data: ProductTrackingRequest): PalResponse<ProductTrackingResponse>

    /**
     * Root-relative; the regional model is returned unwrapped.
     */
    @GET("/api/v1/settings/ccl")
    fun getCCL(): Observable<PALRegionalModel>

    @GET("api/v1/products/filters")
    fun getFiltersSortOrder(): Observable<PalResponse<FiltersSortOrder>>

    /**
     * Suspend call; pid is URL-encoded into the path.
     */
    @GET("api/products/{pid}/plp-unavailable-item-drawer")
    suspend fun getSimilarProducts(@Path("pid") pid: String): PalResponse<SimilarItemsResponse>

    /**
     * Differs from getBrandsProducts only by the v1patch1 path prefix. Because request comes after
     * defaulted parameters, positional callers must also pass isMobile and isNative, or name the
     * request argument.
     */
    @POST("/api/v1patch1/products/brand/{brandUrlName}/categories/{categoryUrlName}")
    fun getBrandCardsProducts(
        @Path("brandUrlName") brandUrlName: String,
        @Path("categoryUrlName") categoryUrlName: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<AggregateProductList>>

    /**
     * isMobile and isNative default to true and are always sent unless a caller overrides them.
     */
    @POST("/api/v1/products/brand/{brandUrlName}/categories/{categoryUrlName}")
    fun getBrandsProducts(
        @Path("brandUrlName") brandUrlName: String,
        @Path("categoryUrlName") categoryUrlName: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<AggregateProductList>>

    /**
     * promoId is nullable but has no default, so every caller must pass it. Passing null leaves it
     * out of the query.
     */
    @POST("/api/v1/products/collections/{prefix}/{name}")
    fun getProductsByCollections(
        @Path("prefix") prefix: String,
        @Path("name") name: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<ProductCollection>>

    /**
     * The v1patch1 counterpart of getProductsByCollections, with identical parameters and model.
     */
    @POST("/api/v1patch1/products/collections/{prefix}/{name}")
    fun getProductCardsByCollectionsV2(
        @Path("prefix") prefix: String,
        @Path("name") name: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<ProductCollection>>

    /**
     * plType and plUrl together choose the product list. This is the v1 path.
     */
    @POST("/api/v1/products/{plType}/{plUrl}")
    fun getProductsByTypeV1(
        @Path("plType") plType: String,
        @Path("plUrl") plUrl: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<AggregateProductList>>

    /**
     * The v1patch1 counterpart of getProductsByTypeV1, with the same parameters and model.
     */
    @POST("/api/v1patch1/products/{plType}/{plUrl}")
    fun getProductsByTypeV1Patch1(
        @Path("plType") plType: String,
        @Path("plUrl") plUrl: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<AggregateProductList>>

    /**
     * Adds variant, which defaults to 1. An explicit null drops it from the query.
     */
    @POST("/api/v2/products/{plType}/{plUrl}")
    fun getProductsByTypeV2(
        @Path("plType") plType: String,
        @Path("plUrl") plUrl: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Query("variant") variant: Int? = 1,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<AggregateProductList>>

    /**
     * The v2patch1 counterpart of getProductsByTypeV2, with the same variant default.
     */
    @POST("/api/v2patch1/products/{plType}/{plUrl}")
    fun getProductsByTypeV2Patch1(
        @Path("plType") plType: String,
        @Path("plUrl") plUrl: String,
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Query("variant") variant: Int? = 1,
        @Body request: ProductListRequestForm,
    ): Observable<PalResponse<AggregateProductList>>

    /**
     * With both defaults left null, the request carries no query parameters at all.
     */
    @GET("/api/pdp/free-shipping-info")
    suspend fun getFreeShippingInfo(
        @Query("productId") productId: Int? = null,
        @Query("isNewUser") isNewUser: Boolean? = null,
    ): PalResponse<FreeShippingInfo>

    /**
     * productId is required. The image header defaults to a fixed string and is always sent unless
     * overridden. promoCode, regionId and isFirstCustomer are omitted when null.
     */
    @GET("api/pdp/price")
    suspend fun getProductDetailPrice(
        @Query("productId") productId:Int,
        @Query("promoCode") promoCode: String? = null,
        @Query("regionId") regionId: String? = null,
        @Query("isFirstCustomer") isFirstCustomer: Boolean? = null,
        @Header("pal-cloudinary-optimization-parameter") imageParams: String = "f_auto,q_auto:eco"
    ): PalResponse<PalProductDetailPrice>

    /**
     * version is recomputed per call: a bundleWithDiscountTestGroup of 0 sends version=1, and any
     * other value, such as 2, sends 0. The ih-city header comes from the stored cclCityCode
     * preference and is omitted when that is null. The time zone header sends the default zone id,
     * for example Europe/Berlin.
     */
    @GET("api/pdp/comprehensive")
    suspend fun getProductComprehensive(
        @Query("productId") pid: String,
        @Query("version") version: Int = if (com.melvovan.mobile.product.config.Configs.bundleWithDiscountTestGroup == 0) 1 else 0,
        @Query("isLogin") isLogin:Boolean,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId(),
        @Header("ih-city") city: String? = PreferenceManager.getInstance().getStringValue("cclCityCode"),
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id
    ): PalResponse<PdpComprehensive>

    /**
     * Returns only the product metadata model; the fuller payload comes from
     * getProductComprehensive.
     */
    @GET("api/pdp")
    suspend fun getProductDetailMeta(@Query("productId") pid: String): PalResponse<ProductMetaData>

    /**
     * variant defaults to null and is then omitted. Both path values are URL-encoded.
     */
    @GET("api/store/{catPath}/{urlName}/components")
    suspend fun storeLanding(
        @Path("catPath") catPath: String,
        @Path("urlName") urlName: String,
        @Query("variant") variant: Int? = null
    ): PalResponse<StoreLandingData>

    /**
     * Same POST endpoint as fetchStoreLandingProducts, parsed into StoreLandingData. The body list
     * names the components requested.
     */
    @POST("api/store/{catPath}/{urlName}/components/query")
    suspend fun fetchStoreLandingComponents(
        @Path("catPath") catPath: String,
        @Path("urlName") urlName: String,
        @Body queryList: List<String>,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): PalResponse<StoreLandingData>

    /**
     * Identical request to fetchStoreLandingComponents, read into StoreLandingProductsComponents
     * instead.
     */
    @POST("api/store/{catPath}/{urlName}/components/query")
    suspend fun fetchStoreLandingProducts(
        @Path("catPath") catPath: String,
        @Path("urlName") urlName: String,
        @Body queryList: List<String>,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): PalResponse<StoreLandingProductsComponents>

    /**
     * The first of the L1 category calls. The others append /banners, /list and /health-topic to
     * this same path.
     */
    @GET("/api/v1/products/l1/category/{categoryUrlName}")
    fun getL1Category(
        @Path("categoryUrlName") categoryUrlName: String,
    ): Observable<PalResponse<L1CategoryModel>>

    @GET("/api/v1/products/l1/category/{categoryUrlName}/banners")
    fun getL1CategoryBanners(
        @Path("categoryUrlName") categoryUrlName: String,
    ): Observable<PalResponse<Banners>>

    @GET("/api/v1/products/l1/category/{categoryUrlName}/list")
    fun getL1CategoryProductList(
        @Path("categoryUrlName") categoryUrlName: String,
    ): Observable<PalResponse<L1CategoryProductsModel>>

    /**
     * The payload type is nullable, so a parsed response may hold no topic.
     */
    @GET("/api/v1/products/l1/category/{categoryUrlName}/health-topic")
    fun getHealthTopic(
        @Path("categoryUrlName") categoryUrlName: String,
        @Query("categoryId") categoryId: String,
    ): Observable<PalResponse<HealthTopic?>>

    /**
     * The subcategory variant. Both ids are required, and the carousel payload may also be null.
     */
    @GET("/api/v1/products/l1/category/{categoryUrlName}/health-topic/subcategory")
    fun getHealthTopicSubcategory(
        @Path("categoryUrlName") categoryUrlName: String,
        @Query("categoryId") categoryId: String,
        @Query("subcategoryId") subcategoryId: String,
    ): Observable<PalResponse<ProductCarousel?>>


    /**
     * Both flags default to true, and the model is returned without PalResponse.
     */
    @GET("/api/v1/products/bestselling/all")
    fun getAllBestSellingProducts(
        @Query("isMobile") isMobile: Boolean = true,
        @Query("isNative") isNative: Boolean = true
    ): Observable<BestSellingModel>

    /**
     * Identical request to getPHBestSellings, but parsed into PALBestSellingModel with no wrapper.
     */
    @GET("api/v1/rec/focus/bestselling")
    fun getRecommendationsBestSellings(
        @Query("currentCategoryId") currentCategoryId: Long?,
        @Query("countryCode") countryCode: String,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId(),
    ): Observable<PALBestSellingModel>

    /**
     * No parameters; categories for the explore page.
     */
    @GET("api/explorepage/category/components")
    suspend fun getCategoriesData(): PalResponse<ExploreCategories>

    /**
     * POSTs a list of component keys and returns the same model as getExploreMetadata. The
     * deviceId default is evaluated per call.
     */
    @POST("api/explorepage/explore/components/query")
    suspend fun getExploreComponents(
        @Body request: List<String>,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): PalResponse<ExploreMetadata>

    /**
     * The plain GET form of the explore components. No body and no device id are sent.
     */
    @GET("api/explorepage/explore/components")
    suspend fun getExploreMetadata(
    ): PalResponse<ExploreMetadata>

    /**
     * No parameters; the popup config is wrapped in PalResponse.
     */
    @GET("api/homepage/language-adoption-popup")
    suspend fun getLanguageAdoptionPopup(): PalResponse<LanguageAdoptionResponse>

    /**
     * Both the Preferred-Source header and deviceId are required non-null values.
     */
    @GET("api/v1/rec/specials")
    fun getSpecialsProducts(
        @Header("Preferred-Source") preferredSource: String,
        @Query("deviceId") deviceId: String
    ): Observable<PalResponse<Specials>>

    /**
     * deviceId is read from Utils on each call and is omitted if that returns null.
     */
    @GET("api/video/homepage")
    suspend fun getSocialVideos(
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): PalResponse<VideoCarousel>

    @GET("api/v2patch1/products/search/auto-suggestion/products")
    suspend fun getSuggestedProducts(
        @Query("id") ids: List<String>,
        @Header("promoCode") pCode: String,
        @Header("isFirstCustomer") firstCustomer: Boolean,
    ): PalResponse<PALSuggestionResp>

    /**
     * Sends the same two headers as getSuggestedProducts, but posts a SuggestionRequest body
     * instead of ids.
     */
    @POST("api/v2patch1/products/search/auto-suggestion/suggestions")
    suspend fun getSuggestion(
        @Body request: SuggestionRequest,
        @Header("promoCode") pCode: String,
        @Header("isFirstCustomer") firstCustomer: Boolean,
    ): PalResponse<PALSuggestionResp>

    /**
     * The payload is a plain string inside PalResponse.
     */
    @GET("api/v1/review/reviewGuidelines")
    suspend fun getReviewGuidelines(): PalResponse<String>

    @GET
    suspend fun loadPopularProducts(@Url url: String): List<CachedProduct>

    /**
     * Returns CacheFiles directly, without PalResponse.
     */
    @GET("resource/product/sync")
    suspend fun getPopularCacheFiles(): CacheFiles

    /**
     * productIds is one string, so the caller combines the ids before the call. The list is
     * returned unwrapped.
     */
    @GET("resource/product/preload")
    suspend fun preloadProducts(@Query("productIds") productList: String): List<CachedProduct>

    /**
     * The four filters are nullable without defaults: each must be passed, and null ones are left
     * out. The default image header embeds a width computed by NonBusinessUtils.dpToPx(96) on
     * every call.
     */
    @GET("api/trendingnowlanding")
    suspend fun getTrends(
        @Query("location") location: String?,
        @Query("duration") duration: String?,
        @Query("category") category: String?,
        @Query("tab") tab: String?,
        @Header("pal-cloudinary-optimization-parameter") imageParams: String = "f_auto,q_auto:eco,w_${NonBusinessUtils.dpToPx(96)}"
    ): PalResponse<TrendsData>

    /**
     * Returns ApkLinkModel unwrapped as an Observable.
     */
    @GET("api/v1/resources/apk/link")
    fun getApkLink(): Observable<ApkLinkModel>

    /**
     * categoryName defaults to null and is then omitted, so only phrase is sent.
     */
    @GET("api/v1/products/wish/favorite")
    fun searchWishList(
        @Query("phrase") phrase: String,
        @Query("categoryName") categoryName: String?=null
    ): Observable<PalResponse<WishListResult>>

    /**
     * catId fills the path segment, and customerProfile is required.
     */
    @GET("api/homepage/l1category/{catId}/components")
    suspend fun getCategoryConfig(
        @Path("catId") catId: String,
        @Query("customerProfile") customerProfile: String
    ): PalResponse<HomeConfig>

    @GET("api/homepage/action-required-popover")
    suspend fun getActionRequiredPopover(): PalResponse<ActionRequired>

    /**
     * deviceId defaults from Utils per call.
     */
    @GET("api/v1/personalized/home/thematic-recommendation")
    fun getThematicRecommends(
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): Observable<PalResponse<ThematicRecommends>>
    /**
     * Single emits exactly one response or an error. Both isLogin and applicationId must be
     * supplied.
     */
    @GET("api/v1/products/explore")
    fun getExplorePageData(
        @Query("isLogin") isLogin:Boolean,
        @Query("applicationId") applicationId: String,
    ): Single<PalResponse<List<ExplorePageSection>>>

    /**
     * productData is sent as one query string value.
     */
    @GET("api/v1/products/simple-subscribe-info")
    suspend fun getSubscribeProduct(@Query("productData") productData: String): PalResponse<SubscriptionProduct>

    /**
     * Uses the same version rule as getProductComprehensive. productId and bundleId default to
     * null and are then omitted, while selectedPids is always required.
     */
    @GET("api/v1/products/curated-bundle-items")
    suspend fun getCuratedBundlePrice(
        @Query("productId") pid: String? = null,
        @Query("bundleId") bundleId: String? = null,
        @Query("selectedPids") selected: String,
        @Query("version") version: Int = if(com.melvovan.mobile.product.config.Configs.bundleWithDiscountTestGroup == 0) 1 else 0,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): PalResponse<CuratedBundleItem>

    /**
     * pageSize defaults to 10, and deviceId comes from Utils on each call.
     */
    @GET("api/v1/rec/intermediary")
    fun getIntermediaryPageSections(
        @Query("productId") productId: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ):Observable<PalResponse<IntermediatePageData>>

}
