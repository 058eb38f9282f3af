/*
 * Declares Retrofit calls that list saved credit cards, fetch the default billing address and
 * card, and delete a card.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface PaymentMethodApiV3 {
    /**
     * The country code goes in the ctc header, which is omitted when null.
     */
    @GET("/api/creditcards/V3/CreditCards")
    fun getCreditCardList(@Header("ctc") countryCode: String?,): Observable<CreditCardListResponse>

    @GET("/api/creditcards/V3/CreditCards/default")
    fun getDefaultBillingAddressAndCC(): Observable<DefaultBillingModel>

    /**
     * The raw Response with a Void body leaves only the status code and headers to inspect.
     */
    @DELETE("/api/creditcards/V3/CreditCards/{creditCardId}")
    fun deleteCreditCard(@Path("creditCardId") creditCardId: String): Single<Response<Void>>
}
