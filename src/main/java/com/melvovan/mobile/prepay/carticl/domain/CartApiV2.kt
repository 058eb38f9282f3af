/*
 * Declares the Retrofit endpoints for the cart, subscriptions, coupons, saved-for-later lists,
 * stock alerts and country lookups, mostly on v2 paths. Several operations appear twice. One form
 * is RxJava, returning Observable or Single, and its ih-city header defaults to the city selected
 * at call time. The other is a suspend form that returns the decoded result and takes city as a
 * required argument. Most cart writes also send an apiSeed header, "2" by default or "3" on the v3
 * product routes. Retrofit leaves out any query or header whose value is null.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.response.CartCountResModel
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.CountryShippingDescription
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.AddToCartDeepLinkResponse
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.BogoRecFiltersRequestBody
import com.melvovan.mobile.prepay.carticl.model.BogoRecProductList
import com.melvovan.mobile.prepay.carticl.model.BogoRecProductListRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartTermsCondition
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.model.GetTermsConditionRequest
import com.melvovan.mobile.prepay.carticl.model.GiftDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBody
import com.melvovan.mobile.prepay.cart.model.ValidZipCodeResponse
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartRequest
import com.melvovan.mobile.prepay.carticl.model.WebToAppCartResponse
import com.melvovan.mobile.prepay.carticl.model.api.ShareCartModel
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem
import com.melvovan.mobile.service.prepay.LightAddToCartRequest
import com.melvovan.mobile.service.prepay.model.CartCountData
import com.melvovan.mobile.service.product.AddToCartLightResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

private const val ApiSeedVersion = "2"

/**
 * Defaults that read CartComponents.domainManager.selectedCity or MelvoVanAccountManager are
 * evaluated at each call, so they pick up the city, country or language selected at that moment;
 * the suspend variants usually take city explicitly instead.
 */
interface CartApiV2 {
    /**
     * pid and shippingCountry are non-null, so both queries are always sent, while a null selected
     * city drops the ih-city header.
     */
    @GET("/v1/ec/subscribable/product")
    fun getSubscribeFrequency(
        @Query("id") pid: String,
        @Query("countryCode") shippingCountry: String,
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<List<FrequencyResponseItem>>

    /**
     * Rx counterpart of unsubscribe below on the same DELETE path; it emits the cart the server
     * returns.
     */
    @DELETE("/v2/ec/unsubscribe")
    fun unSubscribe(
        @Query("productId") pid: String,
        @Query("countryCode") shippingCountry: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<Cart>

    /**
     * productId and countryCode are nullable and each is left out of the URL when null; city has
     * no default, so the caller must pass it, even as null.
     */
    @DELETE("/v2/ec/unsubscribe")
    suspend fun unsubscribe(
        @Query("productId") pid: String?,
        @Query("countryCode") shippingCountry: String?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * Sends no query or header and decodes the response as CartV3, not the Cart that the other v2
     * routes return.
     */
    @DELETE("/v2/ec/checkout/unsubscribe/all-selected")
    suspend fun unSubscribeAll(): CartV3

    /**
     * Rx form of subscribe on the same POST path; here the body is non-null.
     */
    @POST("/v2/ec/subscribe")
    fun newSubscribe(
        @Body request: FrequencyRequestV2,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<Cart>

    /**
     * Suspend form of newSubscribe; unlike it, city has no default and must be passed by the
     * caller.
     */
    @POST("/v2/ec/subscribe")
    suspend fun subscribe(
        @Body request: FrequencyRequestV2?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ) : Cart
    
    /**
     * Rx frequency update whose response stays an undecoded ResponseBody; the suspend form below
     * decodes a Cart instead.
     */
    @PUT("/v2/ec/subscription/frequency")
    fun updateSubscribeFrequency(
        @Body request: FrequencyRequestV2,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<ResponseBody>

    @PUT("/v2/ec/subscription/frequency")
    suspend fun updateSubscriptionFrequency(
        @Body request: FrequencyRequestV2?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * Takes the commons AddToCartRequestBody type, not the carticl model that addToCart takes,
     * sends apiSeed "3" and has no ih-city header.
     */
    @POST("/v3/pr/catalog/products")
    suspend fun addToCartKsaSupport(
        @Body requestBody: com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody,
        @Header("apiSeed") version: String = "3",
    ): AddToCartLightResponse

    /**
     * Same body type and seed as addToCartKsaSupport on a different path; it overloads the Rx
     * addToCartLight further down, and the argument types pick the overload.
     */
    @POST("/v3/pr/pac/catalog")
    suspend fun addToCartLight(
        @Body requestBody: com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody,
        @Header("apiSeed") version: String = "3",
    ): AddToCartLightResponse

    /**
     * Moves every saved-for-later product into the cart; no seed or city header is sent.
     */
    @POST("/v2/ec/savedForLater/allProducts/cart")
    suspend fun addAllSavedForLaterProductsToCart(
        @Body requestBody: SavedForLaterRequestBody?
    ): Cart

    /**
     * Moves the products given in the body rather than all of them, on a /v2/pr/pac path instead
     * of the /v2/ec one above.
     */
    @POST("/v2/pr/pac/savedForLater")
    suspend fun addSavedForLaterProductsToCart(
        @Body requestBody: SavedForLaterRequestBody?
    ): Cart

    /**
     * Suspend add to cart with the carticl AddToCartRequestBody; apiSeed defaults to "2" and city
     * is required.
     */
    @POST("/v2/pr/pac")
    suspend fun addToCart(
        @Body productsRequestBody: AddToCartRequestBody?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * Sends only the replacement body, without seed or city headers.
     */
    @PUT("/v2/ec/replaceItem")
    suspend fun replaceWithProperty(
        @Body request: ReplacementRequest?,
    ): Cart

    /**
     * Shares every parameter with fetchCart and differs only in the gasc path. keepSelectState is
     * a non-null Boolean, so it is always in the query. ReferralCode and PromoCode keep their
     * capitalised names and drop out when null. For example, a null zipCode with keepSelectState
     * true sends keepSelectState=true plus only the other non-null values.
     */
    @GET("/v2/ec/gasc")
    suspend fun fetchAnonymousCart(
        @Query("zipCode") zipCode: String?,
        @Query("shippingServiceId") shippingServiceID: String?,
        @Query("countryCode") shippingCountry: String?,
        @Query("shippingAddressId") shippingAddressId: String?,
        @Query("keepSelectState") keepSelectState:Boolean,
        @Query("ReferralCode") referralCode:String? = null,
        @Query("PromoCode") promoCode:String? = null,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * Cart fetch on the gsc path; each query is sent as described for fetchAnonymousCart.
     */
    @GET("/v2/ec/gsc")
    suspend fun fetchCart(
        @Query("zipCode") zipCode: String?,
        @Query("shippingServiceId") shippingServiceID: String?,
        @Query("countryCode") shippingCountry: String?,
        @Query("shippingAddressId") shippingAddressId: String?,
        @Query("keepSelectState") keepSelectState:Boolean,
        @Query("ReferralCode") referralCode:String? = null,
        @Query("PromoCode") promoCode:String? = null,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * The map is written as the request body by the configured converter, with no query or header.
     */
    @POST("/v3/ec/share/showItems")
    suspend fun getCreateBasket(
        @Body options: Map<String, String>,
    ): Cart

    /**
     * Checkout variant that takes FrequencyRequest rather than FrequencyRequestV2, adds
     * countryCode as a query and sends no seed or city header.
     */
    @PUT("/v2/ec/checkout/subscription/frequency")
    fun updateSubscribeFrequencyInCheckout(
        @Body request: FrequencyRequest,
        @Query("countryCode") shippingCountry: String,
    ): Observable<ResponseBody>

    @DELETE("/v2/ec/referralCode")
    suspend fun referralCode(): Cart

    /**
     * Because the result is wrapped in Response<Void>, a non-2xx status still arrives as a
     * Response, so the Single succeeds and the caller must check isSuccessful.
     */
    @DELETE("/v2/ec/referralCodeLight")
    fun deleteRCode(): Single<Response<Void>>


    /**
     * Only the shipping country is sent.
     */
    @GET("/v2/ec/common/country/description")
    suspend fun fetchCountryShippingDescription(
        @Query("countryCode") shippingCountry: String,
    ): CountryShippingDescription

    /**
     * Checkout variant returning the raw body; the suspend form below decodes a Cart.
     */
    @PUT("/v2/ec/checkout/subscription/delivery")
    fun skipNextDeliveryCheckout(
        @Body request: SkipNextDeliveryRequest,
    ): Observable<ResponseBody>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * "/v2/..." paths resolve from the host root. The two agree only when the base URL has no path
     * segment.
     */
    @PUT("v2/ec/subscription/delivery")
    suspend fun skipNextDelivery(
        @Body request: SkipNextDeliveryRequest?,
    ): Cart

    /**
     * countryCode is always sent, and a null zipCode is left out.
     */
    @GET("/v2/ec/subscription/combineCartUpcomingDeliveries")
    suspend fun getUpComingDelivery(
        @Query("countryCode") shipToCountry: String,
        @Query("zipCode") zipCode: String?,
    ): UpComingDeliveries

    /**
     * Only the city header is sent, and it is dropped when null.
     */
    @DELETE("/v2/ec/rewardsDiscountCode")
    suspend fun revokeRewardsCode(@Header("ih-city") city: String?): Cart

    /**
     * Returns AppliedCouponResponse rather than a Cart, as applyCoupon does.
     */
    @DELETE("/v2/ec/dc")
    suspend fun revokeCouponCode(
        @Query("countryCode") shippingCountry: String?,
        @Query("zipCode") zipCode: String?,
        @Query("couponCode") couponCode: String?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): AppliedCouponResponse

    /**
     * Tokens are passed per call rather than by default; a null token leaves its header out.
     */
    @GET("/v2/ec/cartcount")
    fun getCartCountV2(
        @Header("AnonymousToken") anonymousToken: String?,
        @Header("Authorization") accessToken: String?,
    ): Observable<CartCountData>

    /**
     * Wrapped in Response so the status and error body stay readable; a non-2xx status does not
     * throw.
     */
    @POST("/api/cart/rec/discountProductsByPromoCode")
    suspend fun getAddOnProducts(
        @Body request: GetAddOnProductRequest,
    ): Response<AddOnProductData>

    /**
     * Brands come back as BrandData with nullable fields, wrapped in Response as getAddOnProducts
     * is.
     */
    @GET("/api/cart/rec/discountBrandsByPromoCode")
    suspend fun getAddOnBrands(
        @Query("promoCode") promoCode: String,
    ): Response<List<BrandData>>

    /**
     * Rx form that sends no priceInterval query.
     */
    @GET("/v2/ec/common/product/search/price/ranges")
    fun getFreeShippingAddOnPriceRanges(
        @Query("countryCode") countryCode: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Single<FreeShippingPriceRanges>

    /**
     * Every argument has a default, so a bare call sends the current account country,
     * priceInterval=10, apiSeed 2 and the selected city.
     */
    @GET("/v2/ec/common/product/search/price/ranges")
    suspend fun fetchFreeShippingAddOnPriceRanges(
        @Query("countryCode") countryCode: String = MelvoVanAccountManager.getCountryCode(),
        @Query("priceInterval") priceInterval: String = "10",
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): FreeShippingPriceRanges

    /**
     * A v1 path that still sends the apiSeed header "2".
     */
    @GET("/v1/ec/gcartcount")
    suspend fun getCartCount(
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): CartCountResModel

    /**
     * Emits the cart's line item ids as integers.
     */
    @GET("/v2/ec/lineItemIds")
    fun getLineItemIds(
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<List<Int>>

    @HTTP(hasBody = true, method = "DELETE", path = "/v2/ec/dpsc")
    suspend fun deleteProductList(
        @Body deleteRequestBody: ProductListDeleteRequestBody,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * Clears the cart with query parameters only; each null one is omitted.
     */
    @DELETE("/v2/ec/dap")
    suspend fun deleteAllProductList(
        @Query("zipCode") zipCode: String?,
        @Query("shippingServiceId") shippingServiceID: String?,
        @Query("countryCode") shippingCountry: String?,
        @Query("sourceModule") sourceModule: String?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * Quantities come from the body; city must be passed.
     */
    @PUT("/v2/ec/upq")
    suspend fun updateQuantity(
        @Body updateQuantityRequest: UpdateQuantityRequestBody,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    @PUT("/v2/ec/lineitems/toggle")
    suspend fun toggle(
        @Body request: ToggleRequestBody?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * selected is non-null, so selected=true or selected=false is always in the URL.
     */
    @PUT("/v2/ec/lineitems/toggleAll")
    suspend fun toggleAll(
        @Query("selected") selected: Boolean,
        @Query("countryCode") countryCode: String?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * GET lookup by promo code on a v1 path; discountType is dropped when null.
     */
    @GET("/v1/ec/getTermsCondition")
    fun getCouponCodeInfo(
        @Query("promoCode") couponCode: String,
        @Query("discountType") discountType: Int?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<Cart.CartModel.CouponInfo>

    /**
     * Asks the v2 POST route with a request body and emits a list of terms.
     */
    @POST("/v2/ec/getTermsCondition")
    fun getCouponCodeInfoV2(
        @Body request: GetTermsConditionRequest,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<List<CartTermsCondition>>

    /**
     * Suspend POST to the same path with a map body and no seed or city header; how null map
     * values are written is left to the converter.
     */
    @POST("/v2/ec/getTermsCondition")
    suspend fun getTermsCondition(
        @Body map: Map<String, Int?>,
    ): List<CartTermsCondition>

    /**
     * Returns the cities for one country.
     */
    @GET("/v2/ec/common/country/citylist")
    suspend fun getCityList(
        @Query("countryCode") country: String,
    ): List<CityStateItem>

    /**
     * city has no default here, unlike the Rx endpoints.
     */
    @GET("/v2/ec/common/country/validateZipCode")
    suspend fun validateZipCode(
        @Query("countryCode") countryCode: String,
        @Query("zipCode") zipCode: String?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): ValidZipCodeResponse

    /**
     * Relative path. An array query repeats its name, so [3, 7] becomes productIds=3&productIds=7.
     */
    @GET("v1/ec/product/listStockNotification")
    suspend fun getStockNotification(
        @Query("productIds") productIds: Array<Int>,
        @Query("email") email: String,
    ): List<NotifyListItem>

    /**
     * A POST that carries only query parameters and no body; the response stays raw.
     */
    @POST("v1/ec/product/stockNotification")
    suspend fun stockNotification(
        @Query("productId") productId: String,
        @Query("zipCode") zipCode: String?,
    ): ResponseBody

    /**
     * Rx light add to cart with LightAddToCartRequest, decoded into the service-layer
     * AddToCartLightResponse rather than the product one used by the suspend overload.
     */
    @POST("/v2/pr/pac/light")
    fun addToCartLight(
       @Body request: LightAddToCartRequest,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Single<com.melvovan.mobile.service.prepay.AddToCartLightResponse>

    @GET("/v2/ec/common/countrySetting")
    suspend fun checkCityZipCodeNeeded(@Query("countryCode") countryCode: String): NeedCityZipCodeResponse

    /**
     * fakeCartId is a non-null Int defaulting to 0, so a bare call sends fakeCartId=0.
     */
    @GET("/v2/ec/share-url")
    fun getSharedCart(
        @Query("fakeCartId") fakeCartId: Int = 0,
    ): Observable<ShareCartModel>

    /**
     * shippingCountry is non-null here and so always sent; servID and zipCode drop out when null.
     */
    @PUT("/v2/ec/usm")
    suspend fun setShippingMethod(
        @Header("AnonymousToken") anonymousToken: String?,
        @Header("Authorization") accessToken: String?,
        @Query("servID") serviceID: Int?,
        @Query("zipCode") zipCode: String?,
        @Query("countryCode") shippingCountry: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * The anonymoustoken default uses the stored anonymous token, or else a new random UUID on
     * each call, so two calls made with no stored token send different values.
     */
    @POST("/v2/ec/transfer")
    fun webToAppSync(
        @Body webToAppCartRequest: WebToAppCartRequest,
        @Header("apiSeed") version: String = "2",
        @Header("anonymoustoken") anonymoustoken: String = MelvoVanAccountManager.getAnonymousToken() ?: UUID.randomUUID().toString(),
        @Header("ih-city") city: String? = CartComponents.domainManager.selectedCity,
    ): Observable<WebToAppCartResponse>

    /**
     * Request body only, with no headers; the facet call below follows the same shape for filters.
     */
    @POST("/api/cart/rec/bogoProduct/list")
    suspend fun getBogoRecProductList(
        @Body body: BogoRecProductListRequestBody,
    ): BogoRecProductList

    /**
     * Relative path, resolved against the base URL's path.
     */
    @POST("api/cart/rec/bogoProduct/facet")
    suspend fun getBogoRecFilters(
        @Body body: BogoRecFiltersRequestBody,
    ): BogoRecFilters

    @HTTP(hasBody = true, method = "DELETE", path = "/v2/ec/gift")
    suspend fun deleteGiftProductList(
        @Body deleteRequestBody: GiftDeleteRequestBody?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): Cart

    // saved for later apis
    @GET("/v1/ec/savedForLater/products")
    suspend fun getSavedForLaterProducts(
        @Query("zipcode") zipCode: String,
        @Query("countryCode") countryCode: String,
    ): CartResponse<List<Product>>

    /**
     * Adds the body's products to the saved-for-later list and returns that list wrapped in
     * CartResponse; the DELETE below uses the same path.
     */
    @POST("/v1/ec/savedForLater/products")
    suspend fun addSavedForLaterProducts(
        @Body requestBody: SavedForLaterRequestBody,
    ): CartResponse<List<Product>>

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/ec/savedForLater/products")
    suspend fun deleteSavedForLaterProducts(
        @Body requestBody: SavedForLaterRequestBody,
    ): CartResponse<List<Product>>

    /**
     * Both payment parameters share the name payments, so Retrofit repeats it: a bare call appends
     * payments=Braintree_PayPal&payments=Adyen_GooglePay after the country query.
     */
    @GET("/v1/ec/flags/EnableExpressCheckout")
    fun enableExpressCheckout(
        @Query("country") country: String,
        @Query("payments") expresesPaypal: String = "Braintree_PayPal",
        @Query("payments") expressGooglePay: String = "Adyen_GooglePay",
    ): Observable<ResponseBody>?

    @GET("/api/v2/countries")
    suspend fun getBillingCountryList(
        @Query("languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode(),
        @Query("validForBilling") validForBilling: Boolean = true,
    ): List<ShippingCountry>

    /**
     * Gets the shipping country list, e.g.
     * /api/v2/countries?languageCode=en&validForShipping=true
     */
    @GET("/api/v2/countries")
    suspend fun getShippingCountryList(
        @Query("languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode(),
        @Query("validForShipping") validForShipping: Boolean = true,
    ): List<ShippingCountry>

    /**
     * Returns AppliedCouponResponse; sourceModule and any other null query are omitted.
     */
    @POST("/v2/ec/pac")
    suspend fun applyCoupon(
        @Query("countryCode") shippingCountry: String?,
        @Query("zipCode") zipCode: String?,
        @Query("couponCode") couponCode: String?,
        @Query("sourceModule") sourceModule: String?,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): AppliedCouponResponse

    /**
     * Parameter order does not matter to Retrofit here: apiSeed goes out as a header and productId
     * as a query.
     */
    @PUT("/v2/ec/activeTrial")
    suspend fun applyTrial(
        @Header("apiSeed") version: String = "2",
        @Query("productId") pid: String?,
        @Header("ih-city") city: String?,
    ): Cart

    /**
     * Returns AddToCartDeepLinkResponse, not a Cart.
     */
    @POST("/v2/ec/ad/pac")
    suspend fun addToCartWithOriginalDeeplinkQuery(
        @Body addToCartRequest: AddToCartRequestWithOriginalQuery,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String?,
    ): AddToCartDeepLinkResponse
    
    /**
     * Checkout subscribe with no seed or city header and an undecoded response body.
     */
    @POST("/v2/ec/checkout/subscribe")
    fun newSubscribeInCheckout(
        @Body request: FrequencyRequestV2,
    ) : Observable<ResponseBody>

    /**
     * Checkout unsubscribe; both queries are non-null and always sent.
     */
    @DELETE("/v2/ec/checkout/unsubscribe")
    fun unSubscribeInCheckout(
        @Query("productId") pid: String,
        @Query("countryCode") shippingCountry: String,
    ): Observable<ResponseBody>

    /**
     * Relative path that sends only the option body.
     */
    @PUT("v2/ec/rewardsCreditOption")
    suspend fun updateRewardsCreditOption(
        @Body option: RewardsCreditOptionRequestBody?,
    ): Cart
}
