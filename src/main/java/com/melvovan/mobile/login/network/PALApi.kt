/*
 * Declares one Retrofit GET that returns the promise footer as an RxJava Observable.
 */
package com.melvovan.mobile.login.network

import com.melvovan.mobile.login.view.v2.model.PromiseFooterModel

import io.reactivex.Observable

import retrofit2.http.GET

interface PALApi {

    @GET("/api/v1/promiseFooter")
    fun getPromiseFooter(): Observable<PromiseFooterModel>
}
