/*
 * Retrofit endpoint that fetches the cart retention campaign from the host root path, wrapped in
 * PalResponse.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.api.response.PalResponse
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import retrofit2.http.GET

interface PALCentralApi {
    @GET("/api/cart/retentioncampaign")
    suspend fun getRetentionCampaign(): PalResponse<PromoRetentionModel>

}
