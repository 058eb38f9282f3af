/*
 * Declares a Retrofit GET for the survey status, delivered as an RxJava Observable.
 */
package com.melvovan.mobile.prepay.api

import io.reactivex.Observable
import retrofit2.http.GET

interface NpsSurveyApi {
    @GET("/pal/api/v1/npsSurvey/status")
    fun getNpsSurveyStatus(): Observable<NpsSurveyResult>
}
