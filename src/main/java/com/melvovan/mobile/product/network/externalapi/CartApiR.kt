/*
 * Declares the RxJava cart endpoints for adding, updating, deleting and selecting line items,
 * applying and removing coupons, choosing a shipping method and managing product subscriptions.
 * Each call returns an Observable, so no request is sent until it is subscribed. Most calls that
 * change the cart answer with a whole Cart, so the caller can replace its cart state in one step.
 * Many calls repeat the zip code, shipping service id and country code queries, so callers need
 * those values ready before they touch the cart.
 */
package com.melvovan.mobile.product.network.externalapi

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

    @POST("/v1/pr/pac")
    fun addToCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Body request: AddToCartRequest,
        @Query("option") option: String,
        @Query("sourceModule") sourceModule: String
    ): Observable<Cart>

    /**
     * Sends the same request to the same path as addToCart but parses the response into
     * FailedAddListResponse instead of Cart. Choose between the two by which model the caller
     * needs to read.
     */
    @POST("/v1/pr/pac")
    fun addToCartWithFailed(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Body request: AddToCartRequest,
        @Query("option") option: String,
        @Query("sourceModule") sourceModule: String
    ): Observable<FailedAddListResponse>

    @POST("/v1/ec/pac")
    fun applyCouponCode(
        @Query("couponCode") couponCode: String,
        @Query("sourceModule") sourceModule: String
    ): Observable<AppliedCouponResponse>

    @PUT("/v1/ec/lineitems/toggle")
    fun changeSelectedState(
        @Body request: Cart.UpdateSelectedStateRequest,
        @Query("countryCode") shippingCountry: String
    ): Observable<Cart>

    @DELETE("/v1/ec/dap")
    fun deleteAllProducts(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("sourceModule") sourceModule: String
    ): Observable<Cart>

    /**
     * Shares AppliedCouponResponse with applyCouponCode, so the results of adding and removing a
     * coupon parse into one model.
     */
    @DELETE("/v1/ec/dc")
    fun deleteCouponCode(
        @Query("couponCode") couponCode: String
    ): Observable<AppliedCouponResponse>

    @HTTP(method = "DELETE", path = "/v1/ec/dpsc", hasBody = true)
    fun deleteProducts(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Body body: DeleteOutOfStockRequest,
        @Query("sourceModule") sourceModule: String
    ): Observable<Cart>

    /**
     * Removes one line item, with pid sent as a query. Unlike deleteProducts, it needs no body.
     */
    @DELETE("/v1/ec/dpc")
    fun deleteSingleProduct(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("pid") pid: Int,
        @Query("sourceModule") source: String
    ): Observable<Cart>

    /**
     * payments falls back to the given literal unless the caller overrides it. The raw
     * ResponseBody comes back for the caller to parse.
     */
    @GET("/v1/ec/flags/EnableExpressCheckout")
    fun enableExpressCheckout(
        @Query("country") country: String,
        @Query("payments") payments: String = "Braintree_PayPal"
    ): Observable<ResponseBody>

    @GET("/v1/ec/gasc")
    fun getAnonymousCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("keepSelectState") keepSelectState: Boolean
    ): Observable<Cart>

    @GET("/v1/ec/gsc")
    fun getCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("keepSelectState") keepSelectState: Boolean
    ): Observable<Cart>

    /**
     * A null discountType is left out of the query.
     */
    @GET("/api/Carts/0/getTermsCondition")
    fun getCouponCodeInfo(
        @Query("promoCode") couponCode: String,
        @Query("discountType") discountType: Int?
    ): Observable<Cart.CartModel.CouponInfo>

    /**
     * The anonymous token and the access token are passed as explicit headers, and each entry of
     * options is appended as its own query parameter.
     */
    @GET("/v1/ec/gsm")
    fun getShipMethodsCalc(
        @Header("AnonymousToken") anonymousToken: String,
        @Header("Authorization") accessToken: String,
        @QueryMap options: Map<String, String>
    ): Observable<ShippingList>

    @GET("/v1/ec/subscribable/product")
    fun getSubscribeFrequency(
        @Query("id") pid: Int,
        @Query("countryCode") shippingCountry: String
    ): Observable<List<FrequencyResponseItem>>

    @POST("/v1/ec/subscribe")
    fun newSubscribe(
        @Body request: FrequencyRequest,
        @Query("countryCode") shippingCountry: String
    ): Observable<Cart>

    /**
     * Takes the same explicit token headers as getShipMethodsCalc. A null serviceID drops the
     * servID query.
     */
    @PUT("/v1/ec/usm")
    fun putShipMethodCalc(
        @Header("AnonymousToken") anonymousToken: String,
        @Header("Authorization") accessToken: String,
        @Query("servID") serviceID: Int?,
        @Query("zipCode") zipCode: String,
        @Query("countryCode") shippingCountry: String
    ): Observable<Cart>

    @PUT("/v1/ec/lineitems/toggleAll")
    fun selectAll(
        @Query("selected") selected: Boolean,
        @Query("countryCode") shippingCountry: String
    ): Observable<Cart>

    /**
     * The product id goes into the URL path here, while deleteSingleProduct sends pid as a query.
     */
    @DELETE("/v1/ec/unsubscribe/{productId}")
    fun unSubscribe(
        @Path("productId") pid: Int,
        @Query("countryCode") shippingCountry: String
    ): Observable<Cart>

    /**
     * Takes the same location trio as addToCart plus a newVersion flag, which is written into the
     * query as true or false.
     */
    @PUT("/v1/ec/upq")
    fun updateQuantityCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Body body: AddUpdateRequest,
        @Query("newVersion") newVersion: Boolean,
        @Query("sourceModule") sourceModule: String
    ): Observable<Cart>

    /**
     * Reuses the FrequencyRequest body from newSubscribe, but sends it with PUT to a separate
     * path.
     */
    @PUT("/v1/ec/subscription/frequency")
    fun updateSubscribeFrequency(
        @Body request: FrequencyRequest,
        @Query("countryCode") shippingCountry: String
    ): Observable<Cart>
}
