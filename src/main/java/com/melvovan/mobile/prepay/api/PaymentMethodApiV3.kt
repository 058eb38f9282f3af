/*
 * Declares the HTTP endpoints Retrofit turns into calls for payment services, saved credit cards,
 * card-to-shipping-address links, payment sessions and local payment accounts. Most endpoints
 * appear twice: once returning an RxJava Single or Observable and once as a suspend function, both
 * sending the same path and parameters, so callers use whichever style they run in. Methods whose
 * result is wrapped in Response hand back non-2xx replies as values the caller must inspect.
 * Methods returning the body type directly surface such replies as errors instead. No state is
 * shared between calls, and no call order is required.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.api.data.AssociatedShippingAddresses
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.TabbyRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardRequestModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodApiV3 {
    /**
     * Null query arguments are left out of the URL, so the server sees only the filters supplied.
     * imageType is sent as png unless the caller passes another value, or null to drop it.
     */
    @GET("/api/v3/Services")
    fun getServiceWithPaymentOption(
        @Query("countryCode") countryCode: String?,
        @Query("currencyCode") currencyCode: String?,
        @Query("amount") amount: String?,
        @Query("shippingServiceId") shippingService: Int?,
        @Query("imageType") imageType: String? = "png"
    ): Single<List<PaymentMethodModel>>

    /**
     * Country, currency and amount are non-null here, so they are always sent, unlike in the Rx
     * variant above.
     */
    @GET("/api/v3/Services")
    suspend fun getServiceWithPaymentOptionSuspend(
        @Query("countryCode") countryCode: String,
        @Query("currencyCode") currencyCode: String,
        @Query("amount") amount: String,
        @Query("shippingServiceId") shippingService: Int?,
        @Query("imageType") imageType: String = "png"
    ): List<PaymentMethodModel>

    /**
     * The country code travels as the ctc header rather than as a query parameter.
     */
    @GET("/api/creditcards/V3/CreditCards")
    fun getCreditCardList(@Header("ctc") countryCode: String): Observable<CreditCardListResponse>

    @GET("/api/creditcards/V3/CreditCards/{creditCardId}")
    fun getCreditCardById(@Path("creditCardId") creditCardId: String): Observable<CreditCardsItem>

    @GET("/api/v2/services")
    fun getCreditCardLogos(
        @Query("countryCode") countryCode: String,
        @Query("currencyCode") currencyCode: String
    ): Single<List<PaymentMethodModel>>

    @GET("/api/creditcards/V3/CreditCards/default")
    fun getDefaultBillingAddressAndCC(): Observable<DefaultBillingModel>

    /**
     * The reply body is ignored, so success can only be read from the status code on the returned
     * Response.
     */
    @DELETE("/api/creditcards/V3/CreditCards/{creditCardId}")
    fun deleteCreditCard(@Path("creditCardId") creditCardId: String): Single<Response<Void>>

    @GET("/api/creditcards/v3/creditcardshippingaddress")
    fun getAssociation(
        @Query("creditCardId") creditCardId : String
    ): Single<Response<AssociatedShippingAddresses>>

    @POST("/api/creditcards/v3/creditcardshippingaddress")
    fun createAssociation(
        @Body body: CreditCardShippingAddress
    ): Single<Response<Void>>

    /**
     * Sends the whole CreditCardsItem as a PATCH body. It shares its name with the suspend
     * updateCreditCard further down, which uses PUT on a different path with a different body
     * type.
     */
    @PATCH("/api/creditcards/V3/CreditCards/{creditCardId}")
    fun updateCreditCard(
        @Path("creditCardId") creditCardId: String,
        @Body body: CreditCardsItem
    ): Single<Response<Void>>

    @POST("/api/payment-local/Transactions/Session")
    fun getPaymentSession(@Body checkoutPaymentRequest: CheckoutPaymentRequest): Observable<CheckoutSessionResponse>

    @POST("/api/payment-local/Transactions/Session")
    suspend fun getPaymentSessionSuspend(@Body checkoutPaymentRequest: CheckoutPaymentRequest): CheckoutSessionResponse

    @GET("/api/payment-local/UrlHandler/TransactionData")
    fun getPaymentInfo(@Query("referenceId") orderNumber: String): Observable<PaymentInfo>

    @GET("/api/payment-local/Accounts")
    fun getPaymentAccounts(
        @Query("countryCode") countryCode: String?,
        @Query("currencyCode") currencyCode: String?
    ): Observable<List<PaymentAccountsModel>>

    @GET("/api/payment-local/Accounts")
    suspend fun getPaymentAccountsSuspend(
        @Query("countryCode") countryCode: String,
        @Query("currencyCode") currencyCode: String
    ): List<PaymentAccountsModel>

    /**
     * Retrofit rejects a null path value while building the request, so callers must supply an id.
     */
    @GET("/api/payment-local/Accounts/{paymentAccountId}")
    fun getPaymentAccountById(@Path("paymentAccountId") paymentAccountId: String?): Observable<PaymentAccountsModel>

    @GET("/api/payment-local/Accounts/{paymentAccountId}")
    suspend fun getPaymentAccountByIdSuspend(@Path("paymentAccountId") paymentAccountId: String): PaymentAccountsModel

    @DELETE("/api/payment-local/Accounts/{paymentAccountId}")
    fun deletePaymentAccount(@Path("paymentAccountId") paymentAccountId: String?): Observable<Response<Void>>

    /**
     * Country and currency are path segments here, not query parameters as in the Services and
     * Accounts calls. userId is dropped from the URL when null.
     */
    @GET("/api/paymentoptions/{countryCode}/{currencyCode}")
    fun getPaymentOptions(
        @Path("countryCode") countryCode: String?,
        @Path("currencyCode") currencyCode: String?,
        @Query("userId") userId: String?
    ): Observable<List<PaymentOptionModel>>

    @POST("/api/payment-local/Accounts/{paymentAccountId}/Bind")
    fun bindAccountByAuthCode(
        @Path("paymentAccountId") paymentAccountId: String?,
        @Body bindingInfo: BindingInfo
    ): Observable<BindingResponse>

    @POST("/api/payment-local/Accounts/{paymentAccountId}/Bind")
    suspend fun bindAccountByAuthCodeSuspend(
        @Path("paymentAccountId") paymentAccountId: String,
        @Body bindingInfo: BindingInfo
    ): BindingResponse

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's own path. The
     * slash-prefixed endpoints resolve against the host root instead.
     */
    @POST("api/payment/v3/creditcards")
    fun createCreditCardWithPaymentLocal(@Body body: CreateCreditCardRequestModel): Single<CreateCreditCardResponse>

    @POST("api/payment/v3/creditcards")
    suspend fun createCreditCardWithPaymentLocalSuspend(@Body body: CreateCreditCardRequestModel): CreateCreditCardResponse

    @GET("api/payment/v3/creditcards/{creditCardId}")
    fun getCreditCardByIdWithPaymentLocal(@Path("creditCardId") creditCardId: String?): Observable<CreditCardsItem>

    @DELETE("api/payment/v3/creditcards/{creditCardId}")
    fun deleteCreditCardWithPaymentLocal(@Path("creditCardId") creditCardId: String): Single<Response<Void>>

    /**
     * ctc goes out as a header and countryCode as a query parameter, and each is omitted when
     * null.
     */
    @GET("api/payment/v3/creditcards")
    fun getCreditCardListWithPaymentLocal(
        @Header("ctc") ctc: String?,
        @Query("countryCode") countryCode: String?
    ): Observable<CreditCardListResponse>

    @GET("api/payment/v3/creditcards")
    suspend fun getCreditCardListWithPaymentLocalSuspend(
        @Header("ctc") ctc: String,
        @Query("countryCode") countryCode: String
    ): CreditCardListResponse

    /**
     * Five methods post to this same accounts path with different bodies. Kotlin picks between the
     * two tokenizeAccount overloads by argument type.
     */
    @POST("/api/payment-local/accounts")
    fun tokenizeAccount(@Body body: TokenizeAccount): Observable<TokenizeAccountResponse>

    /**
     * Retrofit refuses a null body when building the request, so a BindingRequest must be passed.
     */
    @POST("/api/payment-local/accounts")
    fun tokenizeAccount(@Body body: BindingRequest?): Single<BindingResponse>

    @POST("/api/payment-local/accounts")
    suspend fun tokenizeAccountSuspend(@Body body: TokenizeAccount): TokenizeAccountResponse

    @POST("/api/payment-local/accounts")
    suspend fun tokenizeAccountSuspend2(@Body body: BindingRequest): BindingResponse

    /**
     * Uses PUT on the payment-local Accounts path. Because the result is wrapped in Response,
     * checking the status and reading the body are left to the caller.
     */
    @PUT("/api/payment-local/Accounts/{creditCardId}")
    suspend fun updateCreditCard(
        @Path("creditCardId") creditCardId: String,
        @Body creditCard: UpdateCreditCardRequest
    ): Response<UpdateCreditCardResponse>

    /**
     * Wrapping the result in Response returns a failed tokenization as a value rather than a
     * thrown HttpException.
     */
    @POST("/api/payment-local/accounts")
    suspend fun tokenizeAccountSuspend3(@Body body: TabbyRequest): Response<BindingResponse>

    @GET("/api/creditcards/v3/creditcardshippingaddress")
    suspend fun getAssociationSuspend(
        @Query("creditCardId") creditCardId : String
    ): Response<AssociatedShippingAddresses>

    @POST("/api/creditcards/v3/creditcardshippingaddress")
    suspend fun createAssociationSuspend(
        @Body body: CreditCardShippingAddress
    ): Response<Void>

    @PATCH("/api/creditcards/V3/CreditCards/{creditCardId}")
    suspend fun updateCreditCardSuspend(
        @Path("creditCardId") creditCardId: String,
        @Body body: CreditCardsItem
    ): Response<Void>

}
