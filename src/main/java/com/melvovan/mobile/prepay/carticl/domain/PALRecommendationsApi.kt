/*
 * Retrofit interface that posts the recommendation request body and returns CartRecommendations
 * from a suspend call.
 */
package com.melvovan.mobile.prepay.carticl.domain

import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("unused")
interface PALRecommendationsApi {
    @POST("/cart/recommendation")
    suspend fun getRecInspiredProductList(
        @Body data: PALInspiredProductRequestBody?
    ): CartRecommendations
}
