/*
 * Declares Retrofit endpoints for saved credit cards: listing, fetching, updating and deleting
 * cards, reading the default entry, creating a card, and linking a card to a shipping address. It
 * also covers card-brand services and payment options. Calls that change data return Single, and
 * most of them wrap Response<Void>, which emits for every HTTP status, so callers must check
 * isSuccessful. Reads return Observable, except getCreditCardLogos, which uses Single.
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

interface PaymentMethodApi {
    @GET("/api/creditcards/v2/creditcards")
    fun getCreditCardList(@Header("ctc") countryCode: String): Observable<CreditCardListResponse>

    @GET("/api/creditcards/v2/creditcards/{creditCardId}")
    fun getCreditCardById(@Path("creditCardId") creditCardId: String): Observable<CreditCardsItem>

    /**
     * The PATCH sends the entire CreditCardsItem as serialized, not only the fields that changed.
     */
    @PATCH("/api/creditcards/v2/creditcards/{creditCardId}")
    fun updateCreditCard(@Path("creditCardId") creditCardId: String, @Body body: CreditCardsItem): Single<Response<Void>>

    @DELETE("/api/creditcards/v2/creditcards/{creditCardId}")
    fun deleteCreditCard(@Path("creditCardId") creditCardId: String): Single<Response<Void>>

    @GET("/api/creditcards/v2/creditcards/default")
    fun getDefaultBillingAddressAndCC(): Observable<DefaultBillingModel>

    @POST("/api/creditcards/v2/creditcards")
    fun createCreditCard(@Body body: CreateCreditCardRequestModel): Single<CreateCreditCardResponse>

    @POST("/api/creditcards/v2/creditcardshippingaddress")
    fun createAssociation(@Body body: CreditCardShippingAddress): Single<Response<Void>>

    /**
     * Issues the same request as PaymentApi.getPaymentMethods and is parsed into the same
     * PaymentMethodModel list.
     */
    @GET("/api/v3/services")
    fun getCreditCardLogos(@Query("countryCode") countryCode: String,
                           @Query("currencyCode") currencyCode: String): Single<List<PaymentMethodModel>>

    /**
     * Country and currency fill path segments, so RU and RUB give /api/paymentoptions/RU/RUB,
     * while userId goes in the query.
     */
    @GET("/api/paymentoptions/{countryCode}/{currencyCode}")
    fun getPaymentOptions(@Path("countryCode") countryCode: String,
                    @Path("currencyCode") currencyCode: String,
                    @Query("userId") userId: String): Observable<List<PaymentOptionModel>>
}
