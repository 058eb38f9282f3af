/*
 * Declares catalog cart endpoints that mix an RxJava Single, used for price ranges, with suspend
 * calls for the free-shipping gap and for adding to the cart. Each call sends an apiSeed header
 * whose default value the caller can override.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.network.request.FreeShippingGapRequest
import com.melvovan.mobile.product.network.request.FreeShippingGapResponse
import com.melvovan.mobile.service.product.AddToCartLightResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CartApiV2 {

    @GET("/v2/ec/common/product/search/price/ranges")
    fun getFreeShippingAddOnPriceRanges(
        @Query("countryCode") countryCode: String,
        @Header("apiSeed") version: String = "4"
    ): Single<FreeShippingPriceRanges>

    /**
     * The V2 and V3 gap calls send the same body and the same default header. They differ only in
     * the version segment of the path.
     */
    @POST("/v2/ec/catalog/gsc")
    suspend fun getFreeShippingGapV2(
        @Body body: FreeShippingGapRequest,
        @Header("apiSeed") version: String = "4"
    ): FreeShippingGapResponse

    @POST("/v3/ec/catalog/gsc")
    suspend fun getFreeShippingGapV3(
        @Body body: FreeShippingGapRequest,
        @Header("apiSeed") version: String = "4"
    ): FreeShippingGapResponse

    @POST("/v3/pr/pac/catalog")
    suspend fun addToCartLight(
        @Body request: AddToCartLightRequest,
        @Header("InitialCountry") countryCode: String,
        @Header("apiSeed") version: String = "3"
    ): AddToCartLightResponse

    /**
     * Takes the same request, headers and response type as addToCartLight, but on a different
     * path.
     */
    @POST("/v3/pr/catalog/products")
    suspend fun addToCartKsaSupport(
        @Body request: AddToCartLightRequest,
        @Header("InitialCountry") countryCode: String,
        @Header("apiSeed") version: String = "3"
    ): AddToCartLightResponse

}
