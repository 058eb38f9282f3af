/*
 * Retrofit endpoint that posts an InspiredProductRequestBody and suspends until
 * CartRecommendations come back.
 */
package com.melvovan.mobile.prepay.carticl.domain

import retrofit2.http.Body
import retrofit2.http.POST

interface CatalogRecommendationsApi {
    @POST("/rec/api-rec/inspired")
    suspend fun getRecInspiredProductList(
        @Body data: InspiredProductRequestBody
    ): CartRecommendations
}
