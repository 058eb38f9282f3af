/*
 * Declares a Retrofit HTTP interface for payment options, card-logo services and saved credit
 * cards, with results as RxJava Observable or Single streams. Retrofit builds the implementation
 * from the annotations. Each path begins with '/', so it replaces any path in the base URL, and
 * each {name} segment is filled from the matching @Path argument.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardRequestModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodApi {

    /**
     * Country and currency become path segments and userId a query parameter, e.g.
     * /api/paymentoptions/US/USD?userId=42.
     */
    @GET("/api/paymentoptions/{countryCode}/{currencyCode}")
    fun getPaymentOptions(
            @Path("countryCode") countryCode: String,
            @Path("currencyCode") currencyCode: String,
            @Query("userId") userId: String
    ): Observable<List<PaymentOptionModel>>

    /**
     * Sends both codes as query parameters and emits the service list once, as a Single.
     */
    @GET("/api/v3/services")
    fun getCreditCardLogos(@Query("countryCode") countryCode: String, @Query("currencyCode") currencyCode: String): Single<List<PaymentMethodModel>>

    /**
     * The country code travels in a "ctc" request header, not in the URL.
     */
    @GET("/api/creditcards/v2/creditcards")
    fun getCreditCardList(@Header("ctc") countryCode: String): Observable<CreditCardListResponse>

    @GET("/api/creditcards/v2/creditcards/{creditCardId}")
    fun getCreditCardById(@Path("creditCardId") creditCardId: String): Observable<CreditCardsItem>

    /**
     * Response<Void> carries the status without a body, so a non-2xx status still emits success
     * and callers must check isSuccessful.
     */
    @DELETE("/api/creditcards/v2/creditcards/{creditCardId}")
    fun deleteCreditCard(@Path("creditCardId") creditCardId: String): Single<Response<Void>>

    @POST("/api/creditcards/v2/creditcards")
    fun createCreditCard(@Body creditCard: CreateCreditCardRequestModel): Single<CreateCreditCardResponse>

    /**
     * Also returns a bare Response, so failure shows only in the HTTP status.
     */
    @POST("/api/creditcards/v2/creditcardshippingaddress")
    fun createAssociation(@Body association: CreditCardShippingAddress): Single<Response<Void>>

    /**
     * PATCH sends the full CreditCardsItem as the body for the card named in the path.
     */
    @PATCH("/api/creditcards/v2/creditcards/{creditCardId}")
    fun updateCreditCard(@Path("creditCardId") creditCardId: String, @Body creditCard: CreditCardsItem): Single<Response<Void>>

    /**
     * Uses a fixed path with no arguments and emits the default billing data as an Observable.
     */
    @GET("/api/creditcards/v2/creditcards/default")
    fun getDefaultBillingAddressAndCC(): Observable<DefaultBillingModel>
}
