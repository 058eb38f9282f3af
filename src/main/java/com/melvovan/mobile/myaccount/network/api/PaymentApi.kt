/*
 * Declares a Retrofit call that fetches the payment methods for a country and currency as one
 * Single list.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentApi {

    /**
     * Retrofit leaves a null code out of the query string.
     */
    @GET("/api/v3/services")
    fun getPaymentMethods(
        @Query(value = "countryCode") countryCode: String?,
        @Query(value = "currencyCode") currencyCode: String?,
    ): Single<List<PaymentMethodModel>>

}
