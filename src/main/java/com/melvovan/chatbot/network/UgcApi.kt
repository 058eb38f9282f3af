/*
 * Ktorfit declarations for the community host: seeded questions for one product, with an optional
 * language, and vote feedback posted as a JSON body.
 */
package com.melvovan.chatbot.network

import com.melvovan.network.NetworkResult
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Headers
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query

internal interface UgcApi {
    @GET("ugc/api/product/{productId}/seeded-questions")
    suspend fun seededQuestions(
        @Path("productId") productId: String,
        @Query("languageCode") languageCode: String?,
    ): NetworkResult<String>

    /**
     * Sends the JSON Patch content type, and the result declares no response payload.
     */
    @POST("ugc/api/feedback/sagebot")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun feedback(@Body body: String): NetworkResult<Unit>
}
