/*
 * Ktorfit declaration of the streaming agent call: it POSTs JSON, asks for server-sent events and
 * returns an HttpStatement that the caller executes and reads as it arrives.
 */
package com.melvovan.chatbot.network

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.Headers
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.ReqBuilder
import de.jensklingenberg.ktorfit.http.Streaming
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement

internal interface ChatApi {
    @Streaming
    @Headers(
        "Accept: text/event-stream",
        "Content-Type: application/json",
    )
    /**
     * encoded = true keeps the slash in a path such as gen-ai/invocations from being escaped.
     */
    @POST("{path}")
    suspend fun run(
        @Path("path", encoded = true) path: String,
        @Body body: String?,
        @ReqBuilder request: HttpRequestBuilder.() -> Unit,
    ): HttpStatement
}
