/*
 * Declares the Retrofit endpoints for checkout: gift cards, order preview, address validation,
 * order placement, customer contact binding, auto-ship availability and locker search. Several
 * endpoints come in two forms, an RxJava Observable version that runs when subscribed and a
 * suspend version for coroutines. The preview is reached three ways: a GET keyed by saved ids, a
 * GET keyed by raw address fields, and a POST carrying a v3 request body. The nested data classes
 * are the gift card request and response bodies.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.v3.OrderPreviewRequestV3
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, so every method's HTTP verb, path and parameter names here
 * must match the server exactly; renaming a Kotlin parameter is harmless, changing an annotation
 * string is not.
 */
interface OrderReviewApi {

    @POST("/api/payment/giftcard")
    fun addGiftCard(@Body giftCard: GiftCardRequest): Observable<GiftCardResponse>

    @GET("/api/payment/giftcard")
    fun getGiftCards(@Query("customerId") customerId: String): Observable<List<GiftCardResponse>>

    /**
     * The card is picked by query string, not path or body, so the id appears in the request URL.
     */
    @DELETE("/api/payment/giftcard")
    fun deleteGiftCard(@Query("giftCardId") cardId: String): Observable<ResponseBody>

    /**
     * Every parameter defaults to null, and Retrofit drops null query values, so callers send only
     * the ids they hold. Booleans go out as "true" or "false" through toString, while
     * calculateWithoutRestrictedItems is already a String and is sent as given.
     */
    @GET("/api/checkout/order/v2/preview")
    fun getOrderReview(
        @Query("shippingAddressId") shippingAddressId: String? = null,
        @Query("billingAddressId") billingAddressId: String? = null,
        @Query("shippingServiceId") shippingServiceId: String? = null,
        @Query("boxberryInfoId") boxberryInfoId: String? = null,
        @Query("creditCardId") creditCardId: String? = null,
        @Query("paymentType") paymentType: String? = null,
        @Query("paymentAccountId") paymentAccountId: String? = null,
        @Query("calculateWithoutRestrictedItems") calculateWithoutRestrictedItems: String? = null,
        @Query("giftCardIds") giftCardIds: String? = null,
        @Query("realtimeProduct") product: String? = null,
        @Query("needPriceChangeNotification") needPriceChangeNotification: Boolean? = null,
        @Query("createEmailBindingToken") createEmailBindingToken: Boolean? = null,
        @Query("countryCode") countryCode: String? = null,
        @Query("filterByShippingServiceType") filterOutLocker: Boolean? = null
    ): Observable<OrderReviewModel>

    /**
     * Same path as the id-based overload, but country, postal code and payment type are required.
     * A null ExpressCheckout header is omitted rather than sent empty.
     */
    @GET("/api/checkout/order/v2/preview")
    fun getOrderReview(
        @Query("countryCode") countryCode: String,
        @Query("postalCode") zipCode: String,
        @Query("paymentType") paymentType: String,
        @Header("ExpressCheckout") checkoutType: String? = null,
        @Query("regionName") regionName: String? = null,
        @Query("addressLine1") addressLine1: String? = null,
        @Query("city") city: String? = null,
        @Query("calculateWithoutRestrictedItems") calculateWithoutRestrictedItems: String? = null,
        @Query("shippingServiceId") shippingServiceId: String? = null
    ): Observable<OrderReviewModel>

    /**
     * Uses POST with a JSON body instead of query parameters, so the v2 and v3 previews cannot
     * share call sites.
     */
    @POST("/api/checkout/order/v3/preview")
    fun getOrderReviewV3(
        @Body request: OrderPreviewRequestV3
    ): Observable<OrderReviewModel>

    @POST("/api/ShippingAddress/validatebyerrorcode")
    fun validateAddress(
        @Body address: ShippingAddress,
        @Header("ExpressCheckout") checkoutType: String? = null
    ): Observable<ResponseBody>

    /**
     * The default device id is read from PreferenceManager again on every call that leaves it out,
     * not once when the interface is created, so a value stored later is picked up.
     */
    @POST("/api/checkout/order")
    fun postPlaceOrder(
        @Body placeOrderRequest: PlaceOrderModel,
        @Header("cam-device-id") camDeviceId: String = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID"),
        @Header("ExpressCheckout") checkoutType: String? = null
    ): Observable<PlaceOrderResponse>

    /**
     * Looks up an already placed order by its number and reuses the place-order response type.
     */
    @GET("/api/checkout/order")
    fun getPlaceOrder(@Query("OrderNumber") orderNumber: String): Observable<PlaceOrderResponse>

    //Suspend functions
    @POST("/api/checkout/order/v3/preview")
    suspend fun getOrderReviewV3Suspend(
        @Body request: OrderPreviewRequestV3
    ): OrderReviewModel

    /**
     * Coroutine twin of the id-based v2 preview; keep both query lists in step when adding a
     * parameter. Retrofit throws HttpException on a non-2xx reply here instead of emitting an
     * error.
     */
    @GET("/api/checkout/order/v2/preview")
    suspend fun getOrderReviewSuspend(
        @Query("shippingAddressId") shippingAddressId: String? = null,
        @Query("billingAddressId") billingAddressId: String? = null,
        @Query("shippingServiceId") shippingServiceId: String? = null,
        @Query("boxberryInfoId") boxberryInfoId: String? = null,
        @Query("creditCardId") creditCardId: String? = null,
        @Query("paymentType") paymentType: String? = null,
        @Query("paymentAccountId") paymentAccountId: String? = null,
        @Query("calculateWithoutRestrictedItems") calculateWithoutRestrictedItems: String? = null,
        @Query("giftCardIds") giftCardIds: String? = null,
        @Query("realtimeProduct") product: String? = null,
        @Query("needPriceChangeNotification") needPriceChangeNotification: Boolean? = null,
        @Query("createEmailBindingToken") createEmailBindingToken: Boolean? = null,
        @Query("countryCode") countryCode: String? = null,
        @Query("filterByShippingServiceType") filterOutLocker: Boolean? = null
    ): OrderReviewModel

    @POST("/api/payment/giftcard")
    suspend fun addGiftCardSuspend(@Body giftCard: GiftCardRequest): GiftCardResponse

    @GET("/api/payment/giftcard")
    suspend fun getGiftCardsSuspend(@Query("customerId") customerId: String): List<GiftCardResponse>

    /**
     * With no return type, Retrofit discards the response body; failures still surface as
     * exceptions.
     */
    @DELETE("/api/payment/giftcard")
    suspend fun deleteGiftCardSuspend(@Query("giftCardId") cardId: String)

    /**
     * Wrapping Void in Response lets the subscriber read the status code, since a non-2xx reply is
     * delivered as a value rather than as an error.
     */
    @PATCH("/api/customers/consent")
    fun patchCustomerAgreement(@Body agreement: CustomerAgreementModel): Observable<Response<Void>>

    /**
     * These paths lack the leading slash, so Retrofit resolves them against the base URL's path,
     * not the host root. Returning Response means non-2xx replies are not thrown and the caller
     * must check isSuccessful.
     */
    @POST("api/customers/bindphone")
    suspend fun bindPhone(@Body request: BindPhoneRequest): Response<BindPhoneResponse>

    @POST("api/customers/verify/sendsmscode")
    suspend fun sendSmsCode(@Body request: SMSRequest): SMSCodeResponse

    @POST("api/customers/bindemail")
    suspend fun bindEmail(@Body request: BindEmailRequest): Response<Void>

    @POST("api/customers/changeemail")
    suspend fun changeEmail(@Body request: ChangeEmailRequest): Response<Void>

    /**
     * The reply body is read as a String, so a scalar or string-capable converter has to be
     * registered on the Retrofit instance.
     */
    @POST("api/customers/verify/sendcode")
    suspend fun sendOTP(@Body request: OTPRequest): Response<String>

    /**
     * Same endpoint as checkoutAutoshipAvailability below, offered as a suspend call returning the
     * plain Boolean.
     */
    @GET("/api/SubscribableConfig/{countryCode}/IsEnabled")
    suspend fun isAutoShipEnabled(@Path("countryCode") countryCode: String): Boolean

    @GET("/api/SubscribableConfig/{countryCode}/IsEnabled")
    fun checkAutoshipAvailability(@Path("countryCode") countryCode: String): Observable<Boolean>


    /**
     * offset and type are sent with their default values unless the caller overrides them. The
     * wildcard suppression keeps the declared element type exactly Locker for the converter.
     */
    @GET("/api/Locker/search-by-coordinate/{shippingService}")
    suspend fun getNearbyLockers(
        @Path("shippingService") serviceName: String,
        @Query("countryCode") country: String,
        @Query("longitude") lon: Double,
        @Query("latitude") lat: Double,
        @Query("offset") offset: Int = 5000,
        @Query("type") type: Int = 1
    ): List<@JvmSuppressWildcards Locker>

    /**
     * Gift card request body; all three fields are non-null, so a card cannot be added without a
     * local currency.
     */
    data class GiftCardRequest(
        val embossedCardNumber: String,
        val extendedAccountNumber: String,
        val localCurrency: String
    )

    /**
     * Every field is nullable, so a reply missing any property still parses and callers must
     * null-check before display.
     */
    data class GiftCardResponse(
        val giftCardId: String?,
        val maskedCardNumber: String?,
        val embossedCardNumber: String?,
        val extendedAccountNumber: String?,
        val balance: Double?,
        val formattedBalance: String?,
        val currency: String?
    )

    /**
     * Error body model whose fields are all nullable, so partially filled error replies can still
     * be represented.
     */
    data class GiftCardErrorResponse(
        val type: String?,
        val title: String?,
        val status: String?,
        val detail: String?,
        val instance: String?,
        val additionalProp1: String?,
        val additionalProp2: String?,
        val additionalProp3: String?
    )
}
