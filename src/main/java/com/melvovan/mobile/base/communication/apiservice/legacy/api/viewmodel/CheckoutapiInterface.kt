/*
 * Declares a Retrofit DELETE call for one credit card, emitting the bodiless HTTP response once
 * through an RxJava Single.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Path

interface CheckoutapiInterface
{
    @DELETE("/api/creditcards/{creditCardId}")
    fun deleteCreditCard(
        @Header("Authorization") accessToken: String,
        @Path("creditCardId") id: Int?
    ): Single<Response<Void>>

}
