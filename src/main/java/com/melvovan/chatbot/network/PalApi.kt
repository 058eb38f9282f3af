/*
 * Ktorfit GET looking up several products at once from a list of ids.
 */
package com.melvovan.chatbot.network

import com.melvovan.network.NetworkResult
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Query

internal interface PalApi {
    @GET("api/v1/products/sage/products")
    suspend fun products(@Query("productIds") productIds: List<String>): NetworkResult<String>
}
