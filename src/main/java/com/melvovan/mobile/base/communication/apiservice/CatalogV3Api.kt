/*
 * Declares Retrofit catalog calls for product lists, product detail pages, recommendations,
 * banners, filters and shipping lookups. Paths that start with "/" resolve from the host root and
 * drop any path part of the base URL. The other paths resolve under the base URL's path, so one
 * base URL gives two kinds of address. Most calls return an RxJava Observable that sends one
 * request per subscription. getUserRewards and getShopThisArticle return a Call, and
 * getSimilarProduct returns a Single that emits one value or an error.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.explore.model.data.ExploreDataBean
import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse
import com.melvovan.mobile.content.plp.model.AllBestSelling
import com.melvovan.mobile.content.plp.model.Category
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductEventData
import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import com.melvovan.mobile.content.plp.model.ProductListRequest
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.rewards.UserRewards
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

interface CatalogV3Api {

    /**
     * Both queries default to null, and a null query is left out, so a call with no arguments
     * sends a bare request. The Response wrapper keeps the status and headers and does not turn a
     * non-2xx status into an error.
     */
    @GET("/ccl/location")
    fun getCclLocation(
        @Query("postalCode") postalCode: String? = null,
        @Query("countryCode") countryCode: String? = null
    ): Observable<Response<Map<String, String>>>

    /**
     * Cities and states share one result shape: a map from a key to its list of CityItem.
     */
    @GET("shipping/cities")
    fun getShippingCitiesList(): Observable<Map<String, List<CityItem>>>

    @GET("shipping/states")
    fun getShippingStatesList(): Observable<Map<String, List<CityItem>>>

    @GET("shipping/countries")
    fun getShippingCountriesList(): Observable<List<CountryModels>>

    @GET("user/rewards")
    fun getUserRewards(): Call<UserRewards>

    /**
     * The response is typed Void, so no body is parsed.
     */
    @POST("api/events")
    fun postCategoryEvents(
        @Body params: ProductEventData
    ): Observable<Void>

    /**
     * Same path and type as DomainApi.getRegionalDomains. The host comes from whichever Retrofit
     * instance builds the interface.
     */
    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Observable<RegionalDomains>

    @GET("recommendations/blog-article/{blogId}/product")
    fun getShopThisArticle(@Path("blogId") blogId: String): Call<List<RecommendationModel>>

    /**
     * One path argument only: the Java caller (content reviews/WriteReviewInteractorImpl) cannot
     * use a Kotlin default, so no iTestedFlag is sent.
     */
    @GET("product/{pid}")
    fun getProductDetail(@Path("pid") pid: String): Observable<ProductDetailBeanV3>

    @GET("product/{pid}/discounts")
    fun getProductDiscounts(@Path("pid") pid: String): Observable<PdpDiscounts>

    /**
     * The static Cache-Control header is added to every request. page defaults to 1.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/related")
    fun getRelatedProducts(
        @Query("productId") productId: Int,
        @Query("page") page: Int = 1
    ): Observable<RecommendationRelated>

    /**
     * The Kotlin parameter page is sent as the pageSize query value.
     */
    @GET("recommendations/similar")
    fun getSimilarProduct(
        @Query("productId") productId: String,
        @Query("pageSize") page: Int = 1
    ): Single<SimilarProductResponse>

    @GET("customer/orderhistory/{pid}")
    fun getCustomerOrderHistory(@Path("pid") pid: String): Observable<CustomerOrderHistory>

    /**
     * Uses the same fixed header and the same default page of 1 as getRelatedProducts.
     */
    @Headers("Cache-Control: max-age=-1")
    @GET("recommendations/personalized")
    fun getPersonalizedRecommendationsKt(
        @Query("page") page: Int = 1
    ): Observable<RecommendationRelated>

    @GET("product/{pid}/banners")
    fun getProductDetailHouseBrand(@Path("pid") pid: String): Observable<HouseBrand>

    /**
     * allowNoDiscount defaults to true, so a caller that omits it still sends
     * allowNoDiscount=true.
     */
    @GET("product/{pid}/combo")
    fun getProductDetailComboOffer(
        @Path("pid") pid: String,
        @Query("allowNoDiscount") allowNoDiscount: Boolean = true
    ): Observable<List<ComboOffer>>

    @GET("product/{pid}/grouping")
    fun getProductDetailGrouping(@Path("pid") pid: String): Observable<List<GroupAttrValue>>

    /**
     * The raw body is returned unparsed; the subscriber reads and closes it.
     */
    @GET("info/freeshippingmin")
    fun getProductFreeShippingLimit(): Observable<ResponseBody>

    @GET("productsets/bestsellingproducts/all")
    fun getAllBestSellingProducts(@Query("isMobile") isMobile: Boolean): Observable<List<AllBestSelling>>

    @GET("content/brandsoftheweek")
    fun getBrandsOfTheWeek(): Observable<BrandsOfTheWeekResponse>

    /**
     * A POST, so the ProductListRequest can travel as the body. The brand and category names fill
     * the two path segments.
     */
    @POST("brand/{brandUrlName}/categories/{categoryUrlName}")
    fun getBrandsProducts(
        @Path("brandUrlName") brandUrlName: String,
        @Path("categoryUrlName") categoryUrlName: String,
        @Query("isMobile") isMobile: Boolean,
        @Body request: ProductListRequest
    ): Observable<AggregateProductList>

    /**
     * encoded = true keeps slashes in catPath, so catPath "a/b" with type "c" gives
     * categories/a/b/c/info. type is still encoded, so a slash in it becomes %2F. A null promoId
     * leaves that query out.
     */
    @GET("categories/{catPath}/{type}/info")
    fun getCategoryBannerInfo(
        @Path("catPath", encoded = true) catPath: String,
        @Path("type") type: String,
        @Query("promoId") promoId: String?,
        @Query("isMobile") isMobile: Boolean
    ): Observable<PLCategoryBanner>

    @GET("deals/{type}/info")
    fun getDealsBannerInfo(
        @Path("type") type: String,
        @Query("promoId") promoId: String?,
        @Query("isMobile") isMobile: Boolean
    ): Observable<PLDealsBanner>

    /**
     * The leading "/" makes {prefix} the first segment after the host. name has encoded = true, so
     * prefix "p" with name "x/y" gives /p/v2/x/y/filters.
     */
    @POST("/{prefix}/v2/{name}/filters")
    fun getFilters(
        @Path("prefix") prefix: String,
        @Path(value = "name", encoded = true) name: String,
        @Query("isMobile") isMobile: Boolean,
        @Body request: ProductListFiltersRequest
    ): Observable<PLFilters>

    /**
     * setName is nullable, but a path value must not be null: Retrofit throws before anything is
     * sent.
     */
    @GET("productsets/{setname}")
    fun getProductSets(
        @Path("setname") setName: String?,
        @Query("isMobile") isMobile: Boolean
    ): Observable<List<Product>>

    /**
     * A null promoId leaves that query out. prefix and name are encoded, so a slash in them is
     * escaped and does not split the path.
     */
    @POST("product-collections/{prefix}/{name}")
    fun getProductsByCollections(
        @Path("prefix") prefix: String,
        @Path("name") name: String,
        @Query("isMobile") isMobile: Boolean,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequest
    ): Observable<ProductCollection>

    /**
     * isNative has a default but promoId after it does not. A caller that wants the default must
     * name the later arguments, for example getProductsByType(t, u, true, promoId = null, request
     * = r).
     */
    @POST("{plType}/v2/{plUrl}")
    fun getProductsByType(
        @Path("plType") plType: String,
        @Path("plUrl") plUrl: String,
        @Query("isMobile") isMobile: Boolean,
        @Query("isNative") isNative: Boolean = true,
        @Query("promoId") promoId: String?,
        @Body request: ProductListRequest
    ): Observable<AggregateProductList>

    /**
     * The device id default is read at each call.
     */
    @GET("catalog/recommendedcategories")
    fun getRecommendedCategories(
        @Query("deviceId") deviceId: String? = Utils.getMelvoVanDeviceId()
    ): Observable<List<Category>>

    @GET("catalog/explore")
    fun getExploreData(): Observable<ExploreDataBean>
}
