/*
 * Declares the v3 cart endpoints that CartDomainManager holds as the split-shipment API. Every
 * call suspends and returns the whole updated cart as CartV3. Most mirror a CartApiV2 suspend call
 * with the same query names, but none sends an apiSeed header. Where there is an ih-city header it
 * is a required argument with no default. Retrofit leaves out a null query or header value.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.model.GiftDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBodyV3
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CartApiV3 {
    /**
     * Relative path, resolved against the base URL's path; unlike the v2 fetchCart, there is no
     * keepSelectState query.
     */
    @GET("v3/ec/gsc")
    suspend fun getCart(
        @Query("zipCode") zipCode: String?,
        @Query("shippingServiceId") shippingServiceID: String?,
        @Query("countryCode") shippingCountry: String?,
        @Query("shippingAddressId") shippingAddressId: String?,
        @Query("ReferralCode") referralCode: String? = null,
        @Query("PromoCode") promoCode: String? = null,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * Takes the carticl AddToCartRequestBody, as CartApiV2.addToCart does.
     */
    @POST("/v3/pr/pac")
    suspend fun addToCart(
        @Body
        addToCartRequest: AddToCartRequestBody?,
        @Header("ih-city") city: String?
    ): CartV3

    @POST("/v3/ec/savedForLater/allProducts/cart")
    suspend fun addAllSavedForLaterProductsToCart(
        @Body requestBody: SavedForLaterRequestBody?
    ): CartV3

    @POST("/v3/pr/pac/savedForLater")
    suspend fun addSavedForLaterProductsToCart(
        @Body requestBody: SavedForLaterRequestBody?
    ): CartV3

    /**
     * Same request as subscribe below, except that this body must be non-null.
     */
    @POST("/v3/ec/subscribe")
    suspend fun newSubscribe(
        @Body
        request: FrequencyRequestV2,
        @Header("ih-city") city: String?
    ): CartV3

    @POST("/v3/ec/subscribe")
    suspend fun subscribe(
        @Body
        request: FrequencyRequestV2?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * unSubscribe and unsubscribe below build identical requests; only their names differ.
     */
    @DELETE("/v3/ec/unsubscribe")
    suspend fun unSubscribe(
        @Query("productId") pid: String?,
        @Query("countryCode") shippingCountry: String?,
        @Header("ih-city") city: String?
    ): CartV3

    @DELETE("/v3/ec/unsubscribe")
    suspend fun unsubscribe(
        @Query("productId") pid: String?,
        @Query("countryCode") shippingCountry: String?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * Relative path, as in the v2 form, and no city header.
     */
    @PUT("v3/ec/subscription/delivery")
    suspend fun skipNextDelivery(
        @Body request: SkipNextDeliveryRequest?
    ): CartV3

    @PUT("/v3/ec/subscription/frequency")
    suspend fun updateSubscriptionFrequency(
        @Body
        request: FrequencyRequestV2?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * Uses the V3 quantity body type, not the v2 one.
     */
    @PUT("/v3/ec/upq")
    suspend fun updateQuantity(
        @Body
        updateQuantityRequest: UpdateQuantityRequestBodyV3,
        @Header("ih-city") city: String?
    ): CartV3

    @PUT("/v3/ec/lineitems/toggle")
    suspend fun toggle(
        @Body
        request: ToggleRequestBody?,
        @Header("ih-city") city: String?
    ): CartV3

    @PUT("/v3/ec/lineitems/toggleAll")
    suspend fun toggleAll(
        @Query("selected") selected: Boolean,
        @Query("countryCode") countryCode: String?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * shippingCountry is nullable here and can be left out, whereas the v2 form always sends it.
     */
    @PUT("/v3/ec/usm")
    suspend fun setShippingMethod(
        @Header("AnonymousToken") anonymousToken: String?,
        @Header("Authorization") accessToken: String?,
        @Query("servID") serviceID: Int?,
        @Query("zipCode") zipCode: String?,
        @Query("countryCode") shippingCountry: String?,
        @Header("ih-city") city: String?
    ): CartV3

    @HTTP(method = "DELETE", path = "/v3/ec/dpsc", hasBody = true)
    suspend fun deleteProductList(
        @Body
        deleteRequestBody: ProductListDeleteRequestBodyV3,
        @Header("ih-city") city: String?
    ): CartV3

    @HTTP(method = "DELETE", path = "/v3/ec/gift", hasBody = true)
    suspend fun deleteGiftProductList(
        @Body
        deleteRequestBody: GiftDeleteRequestBody?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * Queries only; each null value is omitted.
     */
    @DELETE(value = "/v3/ec/dap")
    suspend fun deleteAllProductList(
        @Query("zipCode") zipCode: String?,
        @Query("shippingServiceId") shippingServiceID: String?,
        @Query("countryCode") shippingCountry: String?,
        @Query("sourceModule") sourceModule: String?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * Returns the whole CartV3, while the v2 applyCoupon returns AppliedCouponResponse.
     */
    @POST("/v3/ec/pac")
    suspend fun applyCoupon(
        @Query("countryCode") shippingCountry: String?,
        @Query("zipCode") zipCode: String?,
        @Query("couponCode") couponCode: String?,
        @Query("sourceModule") sourceModule: String?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * Also returns the cart rather than AppliedCouponResponse.
     */
    @DELETE("/v3/ec/dc")
    suspend fun revokeCouponCode(
        @Query("countryCode") shippingCountry: String?,
        @Query("zipCode") zipCode: String?,
        @Query("couponCode") couponCode: String?,
        @Header("ih-city") city: String?
    ): CartV3

    /**
     * Returns the updated cart, unlike CartApiV2.deleteRCode, which yields only a Response<Void>.
     */
    @DELETE("/v3/ec/referralCode")
    suspend fun deleteRCodeWithCart(): CartV3

    @DELETE("/v3/ec/rewardsDiscountCode")
    suspend fun revokeRewardsCode(
        @Header("ih-city") city: String?
    ): CartV3

    @PUT("/v3/ec/replaceItem")
    suspend fun replaceWithProperty(
        @Body
        request: ReplacementRequest?
    ): CartV3

    @PUT("/v3/ec/rewardsCreditOption")
    suspend fun updateRewardsCreditOption(
        @Body
        option: RewardsCreditOptionRequestBody?
    ): CartV3

    /**
     * productId query plus city header, without the v2 apiSeed header.
     */
    @PUT("/v3/ec/activeTrial")
    suspend fun applyTrial(
        @Query("productId")
        pid: String?,
        @Header("ih-city") city: String?
    ): CartV3
}
