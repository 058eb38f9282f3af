/*
 * Retrofit interface with one suspend call that fetches the onboarding welcome popup wrapped in
 * PalResponse.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.network.response.WelcomePopupResponse

import retrofit2.http.GET

interface NewPalApi {
    /**
     * This path has no leading slash, so it resolves under the base URL's path.
     */
    @GET("api/v1/onboarding/welcome")
    suspend fun getWelcomePopup(): PalResponse<WelcomePopupResponse>
}
