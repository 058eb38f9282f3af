package com.melvovan.mobile.prepay.carticl.ksa.api

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody as AddToCartRequestBody_Catalog
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.response.CartCountResModel
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.model.AddToCartDeepLinkResponse
import com.melvovan.mobile.prepay.cart.model.AddToCartRequestV2
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.CountryShippingDescription
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.model.GetTermsConditionRequest
import com.melvovan.mobile.prepay.cart.model.GetTermsConditionResponse
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.cart.model.ValidZipCodeResponse
import com.melvovan.mobile.prepay.cart.model.WebToAppCartRequest
import com.melvovan.mobile.prepay.cart.model.WebToAppCartResponse
import com.melvovan.mobile.prepay.cart.refactor.model.ShareCartModel
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import com.melvovan.mobile.prepay.carticl.bogo.model.BOGOTermsCondition
import com.melvovan.mobile.prepay.carticl.model.BogoRecFilters
import com.melvovan.mobile.prepay.carticl.model.BogoRecFiltersRequestBody
import com.melvovan.mobile.prepay.carticl.model.BogoRecProductList
import com.melvovan.mobile.prepay.carticl.model.BogoRecProductListRequestBody
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem
import com.melvovan.mobile.service.prepay.LightAddToCartRequest
import com.melvovan.mobile.service.prepay.model.CartCountData
import com.melvovan.mobile.service.prepay.model.FailedAddListResponse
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
import com.melvovan.mobile.prepay.carticl.domain.AddOnProductData
import com.melvovan.mobile.prepay.carticl.domain.BrandData
import com.melvovan.mobile.prepay.carticl.domain.CartResponse
import com.melvovan.mobile.prepay.carticl.domain.FrequencyRequest
import com.melvovan.mobile.prepay.carticl.domain.GetAddOnProductRequest
import com.melvovan.mobile.prepay.carticl.domain.ShippingCountry
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBody

/**
 * Suppresses wildcard generation for generic parameter types such as Map<String, Int?> and
 * Array<Int>, so Retrofit sees the exact declared type when choosing a converter for each body and
 * query.
 */
@JvmSuppressWildcards
interface CartApiV2 {

    /**
     * The city header has no default here, unlike the Rx add-to-cart calls, so every caller has to
     * pass the selected city explicitly.
     */
    @POST("/v2/ec/ad/pac")
    suspend fun addToCartWithOriginalDeeplinkQuery(
        @Body addToCartRequest: AddToCartRequestWithOriginalQuery,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): AddToCartDeepLinkResponse

    /**
     * Shares its request body type with the saved-for-later list calls, but returns the whole Cart
     * rather than the saved list, so callers refresh the cart from this response.
     */
    @POST("/v2/pr/pac/savedForLater")
    suspend fun addSavedForLaterProductsToCart(@Body requestBody: SavedForLaterRequestBody): Cart


    /**
     * Adds every saved-for-later product at once and returns the updated Cart.
     */
    @POST("/v2/ec/savedForLater/allProducts/cart")
    suspend fun addAllSavedForLaterProductsToCart(@Body requestBody: SavedForLaterRequestBody): Cart

    /**
     * This function will be used add the given products to cart
     * @param addToCartRequest JSON object
     */

    @POST("/v2/pr/pac")
    fun addToCartObservable(
            @Body addToCartRequest: AddToCartRequestV2,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<Cart>

    /**
     * Sends to the same endpoint as addToCartObservable but deserializes the reply as
     * FailedAddListResponse, so the caller can read which items failed to be added instead of the
     * cart.
     */
    @POST("/v2/pr/pac")
    fun addToCartWithFailed(
            @Body addToCartRequest: AddToCartRequestV2,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<FailedAddListResponse>

    /**
     * This function will be used add the given products to cart
     * @param request JSON object
     */

    @POST("/v2/pr/pac/light")
    fun addToCartLight(
            @Body request: LightAddToCartRequest,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Single<com.melvovan.mobile.service.prepay.AddToCartLightResponse>

    /**
     * This function will be used add the given products to cart
     * @param productsRequestBody JSON object
     */
    @POST("/v2/pr/pac")
    suspend fun addToCart(
        @Body productsRequestBody: AddToCartRequestBody,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will get the price ranges for free shipping add-on products.
     */
    @GET("/v2/ec/common/product/search/price/ranges")
    fun getFreeShippingAddOnPriceRanges(
            @Query("countryCode") countryCode: String,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Single<FreeShippingPriceRanges>

    /**
     * Same endpoint as getFreeShippingAddOnPriceRanges, but this one also sends a priceInterval
     * query that defaults to "10", and countryCode falls back to the account's country when none
     * is given.
     */
    @GET("/v2/ec/common/product/search/price/ranges")
    suspend fun fetchFreeShippingAddOnPriceRanges(
            @Query("countryCode") countryCode: String = MelvoVanAccountManager.getCountryCode(),
            @Query("priceInterval") priceInterval: String = "10",
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): FreeShippingPriceRanges


    /**
     * This function will be used add the given products to cart
     * @param requestBody JSON object
     */
    @POST("/v3/pr/pac/catalog")
    suspend fun addToCartLight(
        @Body requestBody: AddToCartRequestBody_Catalog,
        @Header("apiSeed") version: String = "3"
    ): AddToCartLightResponse

    /**
     * This function will be used add the given products to cart, process catalog response
     * @param requestBody JSON object
     */
    @POST("/v3/pr/catalog/products")
    suspend fun addToCartKsaSupport(
        @Body requestBody: AddToCartRequestBody_Catalog,
        @Header("apiSeed") version: String = "3"
    ): AddToCartLightResponse

    /**
     * Removes the referral code and returns the refreshed Cart, without sending an apiSeed or city
     * header.
     */
    @DELETE("/v2/ec/referralCode")
    suspend fun referralCode(): Cart

    /**
     * Removes the referral code through a separate endpoint; the Response<Void> means only the
     * HTTP status is available to the caller, with no body.
     */
    @DELETE("/v2/ec/referralCodeLight")
    fun deleteRCode(): Single<Response<Void>>


    /**
     * Only the city header is sent; no apiSeed version header goes with this request.
     */
    @DELETE("/v2/ec/rewardsDiscountCode")
    suspend fun revokeRewardsCode(@Header("ih-city") city: String): Cart

    /**
     * This function will be apply coupon code to cart
     * @param couponCode This is the coupon code that we want to apply for the current cart
     */
    @POST("/v2/ec/pac")
    suspend fun applyCoupon(
        @Query("countryCode") shippingCountry: String,
        @Query("zipCode") zipCode: String,
        @Query("couponCode") couponCode: String,
        @Query("sourceModule") sourceModule: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): AppliedCouponResponse

    /**
     * This function will be remove coupon code from cart
     * @param couponCode This is the coupon code that we want to remove from the current cart
     */
    @DELETE("/v2/ec/dc")
    suspend fun revokeCouponCode(
        @Query("countryCode") shippingCountry: String,
        @Query("zipCode") zipCode: String,
        @Query("couponCode") couponCode: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): AppliedCouponResponse

    /**
     * This function will be used to delete the given products from cart
     * @param deleteRequestBody JSON object
     */
    @HTTP(method = "DELETE", path = "/v2/ec/dpsc", hasBody = true)
    suspend fun deleteProductList(
        @Body deleteRequestBody: ProductListDeleteRequestBody,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will be used delete all products from cart
     * @param zipCode
     * @param shippingServiceID
     * @param shippingCountry
     */
    @DELETE("/v2/ec/dap")
    suspend fun deleteAllProductList(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("sourceModule") sourceModule: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will be used to replace an item in the cart.
     * @param request
     */

    @PUT("/v2/ec/replaceItem")
    suspend fun replaceWithProperty(
            @Body request: ReplacementRequest
    ): Cart

    /**
     * This will be used to add shipping method to the cart
     * @param serviceID This is ID for shipment type like currier
     * @param zipCode
     */

    @PUT("/v2/ec/usm")
    suspend fun setShippingMethod(
        @Header("AnonymousToken") anonymousToken: String,
        @Header("Authorization") accessToken: String,
        @Query("servID") serviceID: Int?,
        @Query("zipCode") zipCode: String,
        @Query("countryCode") shippingCountry: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart



    /**
     * This function will be used get the cart data(with anonymous tokne for non-login case)
     */
    @GET("/v2/ec/gasc")
    suspend fun fetchAnonymousCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("keepSelectState") keepSelectState: Boolean,
        @Query("ReferralCode") referralCode: String? = null,
        @Query("PromoCode")promoCode : String? = null,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ):  Cart


    /**
     * This function will be used get the cart data.
     * @param zipCode
     * @param shippingServiceID
     * @param shippingCountry
     * @param keepSelectState
     * @param referralCode
     */

    @GET("/v2/ec/gsc")
    suspend fun fetchCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("keepSelectState") keepSelectState: Boolean,
        @Query("ReferralCode") referralCode: String? = null,
        @Query("PromoCode") promoCode : String? = null,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will get country specific shipping description
     * @param shippingCountry
     */
    @GET("/v2/ec/common/country/description")
    suspend fun fetchCountryShippingDescription(@Query("countryCode") shippingCountry: String): CountryShippingDescription

    /**
     * This function will be used to update the subscribe frequency.
     * @param request
     */

    @PUT("/v2/ec/subscription/frequency")
    fun updateSubscribeFrequency(
            @Body request: FrequencyRequestV2,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<ResponseBody>

    /**
     * This function will be used to subscribe a product.
     * @param request
     */

    @POST("/v2/ec/subscribe")
    fun newSubscribe(
            @Body request: FrequencyRequestV2,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<Cart>

    /**
     * Same endpoint as newSubscribe, but as a suspend call returning the Cart; the city header has
     * no default, so callers must pass it.
     */
    @POST("/v2/ec/subscribe")
    suspend fun subscribe(
        @Body request: FrequencyRequestV2,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will be used to subscribe a product.
     * @param request
     */

    @POST("/v2/ec/checkout/subscribe")
    fun newSubscribeInCheckout(@Body request: FrequencyRequestV2): Observable<ResponseBody>

    /**
     * This function will be used to update the subscribe frequency.
     * @param request
     */

    @PUT("/v2/ec/subscription/frequency")
    suspend fun updateSubscriptionFrequency(
        @Body request: FrequencyRequestV2,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will be used to update the subscribe frequency.
     * @param request
     */

    @PUT("/v2/ec/checkout/subscription/frequency")
    fun updateSubscribeFrequencyInCheckout(
            @Body request: FrequencyRequest,
            @Query("countryCode") shippingCountry: String
    ): Observable<ResponseBody>

    /**
     * This function will be used to get the subscribe frequency of given product
     * @param pid
     * @param shippingCountry
     */

    @GET("/v1/ec/subscribable/product")
    fun getSubscribeFrequency(
        @Query("id") pid: String,
        @Query("countryCode") shippingCountry: String,
        @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<List<FrequencyResponseItem>>

    /**
     * This function will be used to unsubscribe a product from subscription
     * @param pid
     * @param shippingCountry
     */

    @DELETE("/v2/ec/unsubscribe")
    fun unSubscribe(
            @Query("productId") pid: String,
            @Query("countryCode") shippingCountry: String,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<Cart>

    /**
     * Same endpoint as unSubscribe, but as a suspend call; the city must be passed explicitly
     * here.
     */
    @DELETE("/v2/ec/unsubscribe")
    suspend fun unsubscribe(
        @Query("productId") pid: String,
        @Query("countryCode") shippingCountry: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will be used to unsubscribe a product.
     * @param pid
     * @param shippingCountry
     */

    @DELETE("/v2/ec/checkout/unsubscribe")
    fun unSubscribeInCheckout(
            @Query("productId") pid: String,
            @Query("countryCode") shippingCountry: String
    ): Observable<ResponseBody>

    /**
     * This function will be used skip next delivery date.
     * @param request
     */
    @PUT("v2/ec/subscription/delivery")
    suspend fun skipNextDelivery(
            @Body request: SkipNextDeliveryRequest
    ): Cart

    /**
     * This function will be used skip next delivery date.
     * @param request
     */
    @PUT("/v2/ec/checkout/subscription/delivery")
    fun skipNextDeliveryCheckout(
            @Body request: SkipNextDeliveryRequest
    ): Observable<ResponseBody>

    /**
     * Toggles the selection state of the line items named in the request and returns the
     * recalculated Cart.
     */
    @PUT("/v2/ec/lineitems/toggle")
    suspend fun toggle(
        @Body request: ToggleRequestBody,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * Applies one selected value to every line item in the cart at once, then returns the
     * recalculated Cart.
     */
    @PUT("/v2/ec/lineitems/toggleAll")
    suspend fun toggleAll(
        @Query("selected") selected: Boolean,
        @Query("countryCode") countryCode: String,
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String
    ): Cart

    /**
     * The product id travels as a query parameter; no request body is sent.
     */
    @PUT("/v2/ec/activeTrial")
    suspend fun applyTrial(
        @Header("apiSeed") version: String = "2",
        @Query("productId") pid: String,
        @Header("ih-city") city: String
    ): Cart

    /**
     * This function will be used to update item linked in cart.
     * @param updateQuantityRequest
     */
    @PUT("/v2/ec/upq")
    suspend fun updateQuantity(
            @Body updateQuantityRequest: UpdateQuantityRequestBody,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String
    ): Cart

    /**
     * This function will be used to get the cart count.
     */
    @GET("/v1/ec/gcartcount")
    suspend fun getCartCount(
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): CartCountResModel

    /**
     * This function will be used to get the cart count.
     * @param anonymousToken
     * @param accessToken
     */
    @GET("/v2/ec/cartcount")
    fun getCartCountV2(
            @Header("AnonymousToken") anonymousToken: String,
            @Header("Authorization") accessToken: String
    ): Observable<CartCountData>

    /**
     * This function will be used to request a stock notification.
     * @param productId
     * @param zipCode
     */

    @POST("v1/ec/product/stockNotification")
    suspend fun stockNotification(
        @Query("productId") productId: String,
        @Query("zipCode") zipCode: String
    ): ResponseBody


    /**
     * This function will be used to get the coupon information.
     * @param couponCode
     */
    @GET("/v1/ec/getTermsCondition")
    fun getCouponCodeInfo(
            @Query("promoCode") couponCode: String,
            @Query("discountType") discountType: Int?,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<Cart.CartModel.CouponInfo>

    /**
     * This function will return country list that is aloowed for billing
     */

    @GET("/api/v2/countries")
    suspend fun getBillingCountryList(@Query("languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode(),
                              @Query("validForBilling") validForBilling: Boolean = true
    ):  List<ShippingCountry>
    /**
     * This function will return country list that is aloowed for shipping
     */

    @GET("/api/v2/countries")
    suspend fun getShippingCountryList(@Query("languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode(),
                               @Query("validForShipping") validForShipping: Boolean = true
    ):  List<ShippingCountry>
    /**
     * This function will return Upcoming delivery list.
     */
    @GET("/v2/ec/subscription/combineCartUpcomingDeliveries")
    suspend fun getUpComingDelivery(
            @Query("countryCode") shipToCountry: String,
            @Query("zipCode") zipCode: String
    ): UpComingDeliveries

    /**
     * This function will get sharable shopping cart URl.
     */
    @GET("/v2/ec/share-url")
    fun getSharedCart(@Query("fakeCartId") fakeCartId: Int = 0): Observable<ShareCartModel>

    /**
     * This function will get list of saved for later products.
     */
    @GET("/v1/ec/savedForLater/products")
    suspend fun getSavedForLaterProducts(@Query("zipcode") zipCode: String,
                                 @Query("countryCode") countryCode: String
    ): CartResponse<List<Product>>

    /**
     * This function will add products to the saved for later list.
     * @param requestBody
     */
    @POST("/v1/ec/savedForLater/products")
    suspend fun addSavedForLaterProducts(@Body requestBody: SavedForLaterRequestBody): CartResponse<List<Product>>

    /**
     * This function will delete saved for later products.
     * @param requestBody
     */
    @HTTP(method = "DELETE", path = "/v1/ec/savedForLater/products", hasBody = true)
    suspend fun deleteSavedForLaterProducts(@Body requestBody: SavedForLaterRequestBody): CartResponse<List<Product>>

    /**
     * This function will get enable Express Checkout
     * @param country
     */
    @GET("/v1/ec/flags/EnableExpressCheckout")
    fun enableExpressCheckout(@Query("country") country: String, @Query("payments") expresesPaypal: String = "Braintree_PayPal", @Query("payments") expressGooglePay: String = "Adyen_GooglePay"): Observable<ResponseBody>

    /**
     * This function will fetch Terms Condition for BOGO api
     * @param map
     */
    @POST("/v2/ec/getTermsCondition")
    suspend fun getTermsCondition(@Body map: Map<String, Int?>): List<BOGOTermsCondition>

    /**
     * This function will get the city list of the given country.
     */
    @GET("/v2/ec/common/country/citylist")
    suspend fun getCityList(@Query("countryCode") country: String): List<CityStateItem>

    /**
     * This function will check the given city and zip code is valid or not.
     */
    @GET("/v2/ec/common/country/validateZipCode")
    suspend fun validateZipCode(@Query("countryCode") countryCode: String, @Query("zipCode") zipCode: String,
                        @Header("apiSeed") version: String = "2",
                        @Header("ih-city") city: String
    ): ValidZipCodeResponse

    /**
     * This function will fetch stock notification api
     * @param productIds
     * @param email
     */
    @GET("v1/ec/product/listStockNotification")
    suspend fun getStockNotification(
        @Query("productIds") productIds: Array<Int>,
        @Query("email") email: String
    ): List<NotifyListItem>

    /**
     * This function will fetch get Line Item Ids
     *
     */
    @GET("/v2/ec/lineItemIds")
    fun getLineItemIds(
        @Header("apiSeed") version: String = "2",
        @Header("ih-city") city: String = CartManager.selectedCity)
    : Observable<List<Int>>

    /**
     * This function will fetch the cart of the shared items.
     *
     */
    @POST("/v3/ec/share/showItems")
    suspend fun getCreateBasket(
        @Body options: Map<String, String>):
    Cart

    /**
     * This function will get coupon code info.
     * @param request
     */
    @POST("/v2/ec/getTermsCondition")
    fun getCouponCodeInfoV2(
            @Body request: GetTermsConditionRequest,
            @Header("apiSeed") version: String = "2",
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<List<GetTermsConditionResponse>>

    /**
     * This function will check city is needed for given country
     * @param countryCode
     */
    @GET("/v2/ec/common/countrySetting")
    suspend fun checkCityZipCodeNeeded(@Query("countryCode") countryCode: String): NeedCityZipCodeResponse


    /**
     * This function fetches BOGO recommendation products facet based on brand and category
     */
    @POST("api/cart/rec/bogoProduct/facet")
    suspend fun getBogoRecFilters(@Body body: BogoRecFiltersRequestBody): BogoRecFilters

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root, whereas the facet
     * call above uses a path relative to the base URL. The two only reach the same prefix when the
     * base URL has no path of its own.
     */
    @POST("/api/cart/rec/bogoProduct/list")
    suspend fun getBogoRecProductList(@Body body: BogoRecProductListRequestBody): BogoRecProductList

    /**
     * Wrapped in Response so the caller can check the HTTP status and error body itself instead of
     * getting an exception on a non-2xx reply.
     */
    @GET("/api/cart/rec/discountBrandsByPromoCode")
    suspend fun getAddOnBrands(@Query("promoCode") promoCode: String) : Response<List<BrandData>>

    /**
     * Also returns a Response wrapper, so a non-2xx reply reaches the caller without an exception
     * being thrown.
     */
    @POST("/api/cart/rec/discountProductsByPromoCode")
    suspend fun getAddOnProducts(@Body request: GetAddOnProductRequest) : Response<AddOnProductData>

    /**
     * Transfers the web cart to the app; a random token is used when no anonymous token is stored.
     */
    @POST("/v2/ec/transfer")
    fun webToAppSync(
            @Body webToAppCartRequest: WebToAppCartRequest,
            @Header("apiSeed") version: String = "2",
            @Header("anonymoustoken") anonymoustoken: String = MelvoVanAccountManager.getAnonymousToken() ?: UUID.randomUUID().toString(),
            @Header("ih-city") city: String = CartManager.selectedCity
    ): Observable<WebToAppCartResponse>


}
