/*
 * Declares two suspending Retrofit POST endpoints: a streamed answer and feedback submission.
 */
package com.melvovan.mobile.product.pdp.smartqna

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface SmartQnaService {
    @Streaming
    @POST("smartqna/stream")
    suspend fun smartQna(@Body data: SmartQnaRequest): ResponseBody

    @POST("smartqna/feedback")
    suspend fun feedback(@Body data: SmartQnaFeedback): SmartQnaFeedbackResponse
}
