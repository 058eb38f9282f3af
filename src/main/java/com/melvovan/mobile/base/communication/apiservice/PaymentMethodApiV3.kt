/*
 * Declares Retrofit endpoints for saved credit cards, payment options, card logos and links
 * between cards and shipping addresses. Retrofit builds the implementation, and each call issues
 * one HTTP request when it is subscribed to, with the RxJava type delivering the parsed body.
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment in the base URL. Calls that return Response<Void> give back the status and headers
 * without parsing a body, and a non-2xx status arrives as a value rather than as an error.
 */
package com.melvovan.mobile.base.communication.apiservice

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

interface PaymentMethodApiV3 {

    @GET("/api/creditcards/V3/CreditCards")
    fun getCreditCardList(@Header("ctc") ctc: String): Observable<CreditCardListResponse>

    @POST("/api/creditcards/V3/CreditCards")
    fun createCreditCard(@Body category: CreateCreditCardRequestModel): Single<CreateCreditCardResponse>

    @GET("/api/paymentoptions/{countryCode}/{currencyCode}")
    fun getPaymentOptions(@Path("countryCode") countryCode: String,
                          @Path("currencyCode") currencyCode: String,
                          @Query("userId") userId: String): Observable<List<PaymentOptionModel>>

    @GET("/api/creditcards/V3/CreditCards/{creditCardId}")
    fun getCreditCardById(@Path("creditCardId") creditCardId: String): Observable<CreditCardsItem>

    @PATCH("/api/creditcards/V3/CreditCards/{creditCardId}")
    fun updateCreditCard(@Path("creditCardId") creditCardId: String, @Body category: CreditCardsItem): Single<Response<Void>>

    @DELETE("/api/creditcards/V3/CreditCards/{creditCardId}")
    fun deleteCreditCard(@Path("creditCardId") creditCardId: String): Single<Response<Void>>

    @GET("/api/creditcards/V3/CreditCards/default")
    fun getDefaultBillingAddressAndCC(): Observable<DefaultBillingModel>

    @GET("/api/v2/services")
    fun getCreditCardLogos(@Query("countryCode") countryCode: String, @Query("currencyCode") currencyCode: String): Single<List<PaymentMethodModel>>

    @POST("/api/creditcards/v3/creditcardshippingaddress")
    fun createAssociation(@Body creditCardShippingAddress: CreditCardShippingAddress): Single<Response<Void>>

}
