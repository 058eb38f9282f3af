package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.commons.utils.CityItem
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.plp.model.ProductEventData
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.rewards.UserRewards
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve relative to the base URL's path, while /ccl/location
 * resolves from the host root.
 */
interface CatalogV3Api {

    /**
     * Both parameters default to null and are then left out of the query; the Response wrapper
     * exposes the HTTP status and headers alongside the map.
     */
    @GET("/ccl/location")
    fun getCclLocation(
        @Query("postalCode") postalCode: String? = null,
        @Query("countryCode") countryCode: String? = null
    ): Observable<Response<Map<String, String>>>

    @GET("shipping/cities")
    fun getShippingCitiesList(): Observable<Map<String, List<CityItem>>>

    @GET("shipping/states")
    fun getShippingStatesList(): Observable<Map<String, List<CityItem>>>

    @GET("shipping/countries")
    fun getShippingCountriesList(): Observable<List<CountryModels>>

    @GET("user/rewards")
    fun getUserRewards(): Call<UserRewards>

    /**
     * Void response: only success or failure of the post is observed.
     */
    @POST("api/events")
    fun postCategoryEvents(
        @Body params: ProductEventData
    ): Observable<Void>

    @GET("/domains/{regionCode}")
    fun getRegionalDomains(@Path("regionCode") regionCode: String): Observable<RegionalDomains>

    @GET("recommendations/blog-article/{blogId}/product")
    fun getShopThisArticle(@Path("blogId") blogId: String): Call<List<RecommendationModel>>
}
