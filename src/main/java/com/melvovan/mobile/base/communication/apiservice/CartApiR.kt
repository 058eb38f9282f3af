/*
 * Declares the Retrofit cart calls for reading, adding, removing, selecting, coupons, shipping
 * methods and subscriptions. Many of them send the destination as three queries (zip code,
 * shipping service id, country code) and return a Cart. Most calls return an RxJava Observable
 * that sends one request per subscription. getCartCountV2 returns a Call, which sends nothing
 * until it is executed or enqueued. Every path starts with "/", so it resolves from the host root
 * and ignores any path part of the base URL.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModelV2
import com.melvovan.mobile.prepay.cart.model.AddUpdateRequest
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.DeleteOutOfStockRequest
import com.melvovan.mobile.prepay.cart.model.FailedAddListResponse
import com.melvovan.mobile.prepay.cart.model.ShippingList
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyRequest
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import com.melvovan.mobile.service.prepay.AddToCartRequest
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CartApiR {

    @GET("/v1/ec/gsc")
    fun getCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("keepSelectState") keepSelectState: Boolean
    ): Observable<Cart?>

    /**
     * Takes the same four query parameters as getCart on a separate path, so a caller can switch
     * between the two without changing its arguments.
     */
    @GET("/v1/ec/gasc")
    fun getAnonymousCart(
                           @Query("zipCode") zipCode: String,
                           @Query("shippingServiceId") shippingServiceID: String,
                           @Query("countryCode") shippingCountry: String,
                           @Query("keepSelectState") keepSelectState: Boolean
    ): Observable<Cart?>


    /**
     * A null discountType leaves that query parameter out of the request.
     */
    @GET("/api/Carts/0/getTermsCondition")
    fun getCouponCodeInfo(
            @Query("promoCode") couponCode: String,
            @Query("discountType") discountType: Int?
    ): Observable<Cart.CartModel.CouponInfo>


    /**
     * The destination queries go in the URL beside the request body, and newVersion is sent as the
     * text true or false.
     */
    @PUT("/v1/ec/upq")
    fun updateQuantityCart(
            @Query("zipCode") zipCode: String,
            @Query("shippingServiceId") shippingServiceID: String,
            @Query("countryCode") shippingCountry: String,
            @Body body:  AddUpdateRequest,
            @Query("newVersion") newVersion: Boolean,
            @Query("sourceModule") sourceModule: String
    ): Observable<Cart?>

    @DELETE("/v1/ec/dpc")
    fun deleteSingleProduct(
            @Query("zipCode") zipCode: String,
            @Query("shippingServiceId") shippingServiceID: String,
            @Query("countryCode") shippingCountry: String,
            @Query("pid") pid: Int,
            @Query("sourceModule") source: String
    ): Observable<Cart>

    @HTTP(method = "DELETE", path = "/v1/ec/dpsc", hasBody = true)
    fun deleteProducts(
            @Query("zipCode") zipCode:String,
            @Query("shippingServiceId") shippingServiceID:String,
            @Query("countryCode") shippingCountry:String,
            @Body body: DeleteOutOfStockRequest,
            @Query("sourceModule") sourceModule: String
    ): Observable<Cart>


    /**
     * Shares its path, method and arguments with addToCartWithFailed. Only the type the response
     * is parsed into differs.
     */
    @POST("/v1/pr/pac")
    fun addToCart(
            @Query("zipCode") zipCode: String,
            @Query("shippingServiceId") shippingServiceID: String,
            @Query("countryCode") shippingCountry: String,
            @Body request: AddToCartRequest,
            @Query("option") option: String,
            @Query("sourceModule") sourceModule: String,
    ): Observable<Cart>


    /**
     * Sends the same request as addToCart, but the response body is converted to
     * FailedAddListResponse instead of Cart.
     */
    @POST("/v1/pr/pac")
    fun addToCartWithFailed(
            @Query("zipCode") zipCode: String,
            @Query("shippingServiceId") shippingServiceID: String,
            @Query("countryCode") shippingCountry: String,
            @Body request: AddToCartRequest,
            @Query("option") option: String,
            @Query("sourceModule") sourceModule: String,
    ): Observable<FailedAddListResponse>

    @DELETE("/v1/ec/dap")
    fun deleteAllProducts(
            @Query("zipCode") zipCode: String,
            @Query("shippingServiceId") shippingServiceID: String,
            @Query("countryCode") shippingCountry: String,
            @Query("sourceModule") sourceModule: String
    ): Observable<Cart>

    /**
     * Sends the line items and their state in the body. selectAll below is the form without a
     * body: it passes one selected flag as a query.
     */
    @PUT("/v1/ec/lineitems/toggle")
    fun changeSelectedState(
            @Body request: Cart.UpdateSelectedStateRequest,
            @Query("countryCode") shippingCountry: String
    ): Observable<Cart>

    @PUT("/v1/ec/lineitems/toggleAll")
    fun selectAll(
            @Query("selected") selected: Boolean,
            @Query("countryCode") shippingCountry: String
    ): Observable<Cart>
    /**
     * This is a Call, not an Observable. Nothing is sent until execute or enqueue is called, and
     * one Call instance runs only once, so clone it to repeat the request.
     */
    @GET("/v2/ec/cartcount")
    fun getCartCountV2(): Call<CartCountModelV2>

    @POST("/v1/ec/pac")
    fun applyCouponCode(
            @Query("couponCode") couponCode: String,
            @Query("sourceModule") sourceModule: String
    ): Observable<AppliedCouponResponse>

    @DELETE("/v1/ec/dc")
    fun deleteCouponCode(
            @Query("couponCode") couponCode: String
    ): Observable<AppliedCouponResponse>
    /**
     * payments has a default, so callers may pass only country. The raw ResponseBody comes back
     * unparsed and must be closed by whoever reads it.
     */
    @GET("/v1/ec/flags/EnableExpressCheckout")
    fun enableExpressCheckout(
            @Query("country") country: String,
            @Query("payments") payments: String = "Braintree_PayPal"
    ): Observable<ResponseBody>

    /**
     * Both tokens are passed as headers on each call. Each entry in options becomes a query
     * parameter. Retrofit rejects a map entry whose value is null, so callers must drop null
     * entries first.
     */
    @GET("/v1/ec/gsm")
    fun getShipMethodsCalc(
            @Header("AnonymousToken") anonymousToken: String,
            @Header("Authorization") accessToken: String,
            @QueryMap options: Map<String, String?>
    ): Observable<ShippingList>

    /**
     * A null serviceID leaves the servID query parameter out.
     */
    @PUT("/v1/ec/usm")
    fun putShipMethodCalc(
            @Header("AnonymousToken") anonymousToken: String,
            @Header("Authorization") accessToken: String,
            @Query("servID") serviceID: Int?,
            @Query("zipCode") zipCode: String,
            @Query("countryCode") shippingCountry: String
    ): Observable<Cart>

    @GET("/v1/ec/subscribable/product")
    fun getSubscribeFrequency(
        @Query("id") pid: Int,
        @Query("countryCode") shippingCountry: String,
    ): Observable<List<FrequencyResponseItem>>

    /**
     * pid fills the {productId} path segment, so 123 gives /v1/ec/unsubscribe/123.
     */
    @DELETE("/v1/ec/unsubscribe/{productId}")
    fun unSubscribe(
        @Path("productId") pid: Int,
        @Query("countryCode") shippingCountry: String,
    ): Observable<Cart>

    /**
     * newSubscribe POSTs a FrequencyRequest and updateSubscribeFrequency PUTs one to a different
     * path. Both return the updated Cart.
     */
    @POST("/v1/ec/subscribe")
    fun newSubscribe(
        @Body request: FrequencyRequest,
        @Query("countryCode") shippingCountry: String,
    ): Observable<Cart>

    @PUT("/v1/ec/subscription/frequency")
    fun updateSubscribeFrequency(
        @Body request: FrequencyRequest,
        @Query("countryCode") shippingCountry: String,
    ): Observable<Cart>
}
