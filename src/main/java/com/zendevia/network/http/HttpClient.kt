/*
 * Contract for running an HttpRequest, either suspending or blocking.
 */
package com.zendevia.network.http

internal interface HttpClient {

    suspend fun execute(httpRequest: HttpRequest): RequestState

    fun executeBlocking(httpRequest: HttpRequest): RequestState
}
