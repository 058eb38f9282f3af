/*
 * Retrofit interface that POSTs a list of log events as a JSON body to api/logs.
 */
package com.melvovan.logger.uploader.network

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * ## Api Service
 *
 */
interface LogApiService {

    @POST("api/logs")
    fun upload(@Body logEvents: List<LogEvent>): Observable<Response<Void>>
}
