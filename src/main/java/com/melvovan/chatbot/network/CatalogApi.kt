/*
 * Ktorfit declaration fetching one catalog product by id, with the flag query defaulting to true
 * and a string result.
 */
package com.melvovan.chatbot.network

import com.melvovan.network.NetworkResult
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query

internal interface CatalogApi {
    @GET("product/{id}")
    suspend fun product(
        @Path("id") id: String,
        @Query("iTestedFlag") iTestedFlag: Boolean = true,
    ): NetworkResult<String>
}
