/*
 * Declares the Retrofit endpoints for the cart: adding and removing items, coupons and referral
 * codes, shipping methods, subscriptions, saved-for-later items, stock notices and the web-to-app
 * cart transfer. Most cart-changing calls return an RxJava Observable or Single of the refreshed
 * Cart, while the newer calls are suspend functions. Most calls attach an apiSeed header that
 * defaults to "4" and an ih-city header. The ih-city default is computed by getSelectedCity each
 * time a caller leaves it out, so it follows the current shipping info held by the Koin-provided
 * ICartViewModel. In webToAppSync the anonymoustoken header falls back to a fresh random UUID when
 * the account manager has no anonymous token.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.cart.model.ShippingInfoInner
import com.melvovan.mobile.service.prepay.ICartViewModel
import org.koin.core.context.GlobalContext
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.response.CartCountResModel
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.model.AddToCartDeepLinkResponse
import com.melvovan.mobile.prepay.cart.model.AddToCartRequestV2
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.CountryShippingDescription
import com.melvovan.mobile.prepay.cart.model.DeleteAllProductsRequest
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.cart.model.GetTermsConditionRequest
import com.melvovan.mobile.prepay.cart.model.GetTermsConditionResponse
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.model.ShippingList
import com.melvovan.mobile.prepay.cart.model.UpComingDeliveries
import com.melvovan.mobile.prepay.cart.model.UpdateSelectStateRequest
import com.melvovan.mobile.prepay.cart.model.ValidZipCodeResponse
import com.melvovan.mobile.prepay.cart.model.WebToAppCartRequest
import com.melvovan.mobile.prepay.cart.model.WebToAppCartResponse
import com.melvovan.mobile.prepay.cart.refactor.model.ShareCartModel
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import com.melvovan.mobile.prepay.cart.subscribe.subscribetype.FrequencyRequest
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem
import com.melvovan.mobile.service.prepay.AddToCartLightResponse
import com.melvovan.mobile.service.prepay.LightAddToCartRequest
import com.melvovan.mobile.service.prepay.model.FailedAddListResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

private const val ApiSeedVersion = "4"

/**
 * Resolves the city to send in the ih-city header. It runs as a default argument, so it is
 * evaluated anew on every call that omits the city. Retrofit leaves out a header whose value is
 * null, so a null result means the request carries no ih-city header at all.
 */
fun getSelectedCity(): String? {
    return try {
        val cartViewModel = GlobalContext.get().get<ICartViewModel>()

        // The city is only reported for shipping countries that require one
        val selectedCity = cartViewModel.shippingInfo?.shippingCountry?.let { countryCode ->
            if (isCityNeeded(countryCode)) (cartViewModel.shippingInfo as? ShippingInfoInner)?.city else null
        }

        selectedCity
    } catch (ex: Exception) {
        // Any failure is reported here and turned into null instead of failing the request. This
        // includes the case where Koin has not started or has no ICartViewModel. The call then
        // goes out without a city header.
        HandleExceptionUtils.handleException("getSelectedCity", ex)

        null
    }
}







/**
 * Retrofit builds the implementation. Kotlin default values are filled in on the caller's side
 * before the proxy is invoked, so Retrofit only ever sees concrete header values.
 */
interface CartApiV2 {
    /**
     * The same path is also declared as addToCartWithFailed, which decodes the reply as
     * FailedAddListResponse instead of Cart. Pick the method by the response shape the caller
     * needs.
     */
    @POST("/v2/pr/pac")
    fun addToCart(
        @Body addToCartRequest: AddToCartRequestV2,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<Cart>

    /**
     * Lighter add-to-card variant: it returns a Single of AddToCartLightResponse instead of a
     * stream of the full Cart.
     */
    @POST("/v2/pr/pac/light")
    fun addToCartLight(
        @Body request: LightAddToCartRequest,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Single<AddToCartLightResponse>

    /**
     * Toggles the selected state of the line items named in the request and returns the
     * recalculated Cart.
     */
    @PUT("/v2/ec/lineitems/toggle")
    fun changeSelectedState(@Body request: UpdateSelectStateRequest,
                            @Header("apiSeed") version: String = "4",
                            @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart>

    /**
     * The request type is written fully qualified because it is not among the imports.
     */
    @PUT("/v2/ec/upq")
    fun updateQuantityCart(@Body updateQuantityRequest: com.melvovan.mobile.prepay.cart.model.UpdateQuantityRequest,
                           @Header("apiSeed") version: String = "4",
                           @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart>

    /**
     * Every argument goes in the query string, and a DELETE here has no body.
     */
    @DELETE("/v2/ec/dpc")
    fun deleteSingleProduct(@Query("zipCode") zipCode: String,
                 @Query("countryCode") shippingCountry: String,
                 @Query("pid") pid: Int,
                 @Query("sourceModule") source: String,
                 @Header("apiSeed") version: String = "4",
                 @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart>

    /**
     * Removes all products using query parameters only. For removing a chosen set through a
     * request body, see deleteProducts.
     */
    @DELETE("/v2/ec/dap")
    fun deleteAllProducts(@Query("zipCode") zipCode: String,
                          @Query("shippingServiceId") shippingServiceID: String,
                          @Query("countryCode") shippingCountry: String,
                          @Query("sourceModule") sourceModule: String,
                          @Header("apiSeed") version: String = "4",
                          @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart>

    /**
     * Returns AppliedCouponResponse rather than Cart, so callers that need the cart must fetch it
     * separately.
     */
    @DELETE("/v2/ec/dc")
    fun deleteCouponCode(@Query("countryCode") shippingCountry: String,
                         @Query("zipCode") zipCode: String,
                         @Query("couponCode") couponCode: String,
                         @Header("apiSeed") version: String = "4",
                         @Header("ih-city") city: String? = getSelectedCity()): Observable<AppliedCouponResponse>

    @HTTP(method = "DELETE", path = "/v2/ec/dpsc", hasBody = true)
    fun deleteProducts(@Body deleteAllProductsRequest: DeleteAllProductsRequest,
                            @Header("apiSeed") version: String = "4",
                            @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart>

    /**
     * Despite being a POST, it sends no body; the coupon, country, zip code and source module all
     * travel as query parameters.
     */
    @POST("/v2/ec/pac")
    fun applyCouponCode(
        @Query("countryCode") shippingCountry: String,
        @Query("zipCode") zipCode: String,
        @Query("couponCode") couponCode: String,
        @Query("sourceModule") sourceModule: String,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<AppliedCouponResponse>


    /**
     * Carries the original deep-link query with the add request and returns a deep-link-specific
     * response instead of Cart.
     */
    @POST("/v2/ec/ad/pac")
    fun addToCartWithOriginalDeeplinkQuery(@Body addToCartRequest: AddToCartRequestWithOriginalQuery,
                                           @Header("apiSeed") version: String = "4",
                                           @Header("ih-city")
                                           city: String? = getSelectedCity()):
            Observable<AddToCartDeepLinkResponse>


    /**
     * Removes the referral code and returns the recalculated Cart. It sends no apiSeed or ih-city
     * header.
     */
    @DELETE("/v2/ec/referralCode")
    fun deleteRCodeWithCartResponse(): Observable<Cart>

    /**
     * Response<Void> means an HTTP error status does not fail the Single; the caller must check
     * the status code. Network failures still arrive as errors.
     */
    @DELETE("/v2/ec/referralCodeLight")
    fun deleteRCode(): Single<Response<Void>>

    /**
     * Plain lookup with no apiSeed or ih-city header.
     */
    @GET("/v2/ec/common/country/description")
    fun fetchCountryShippingDescription(@Query("countryCode") shippingCountry: String): Observable<CountryShippingDescription>


    //region add to cart with failed response.
    @POST("/v2/pr/pac")
    fun addToCartWithFailed(@Body addToCartRequest: AddToCartRequestV2,
                            @Header("apiSeed") version: String = "4",
                            @Header("ih-city") city: String? = getSelectedCity()): Observable<FailedAddListResponse>

    //endregion
    @PUT("/v2/ec/lineitems/toggleAll")
    fun selectAll(
        @Query("selected") selected: Boolean,
        @Query("countryCode") countryCode: String,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<Cart>

    /**
     * Same parameters as getCart but on the anonymous-cart path. ReferralCode and PromoCode are
     * left out of the query string when null.
     */
    @GET("/v2/ec/gasc")
    fun getAnonymousCart(
        @Query("zipCode") zipCode: String,
        @Query("shippingServiceId") shippingServiceID: String,
        @Query("countryCode") shippingCountry: String,
        @Query("keepSelectState") keepSelectState:Boolean,
        @Query("ReferralCode") referralCode: String? = null,
        @Query("PromoCode") promoCode: String? = null,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<Cart>

    /**
     * Fetches the cart for the given zip code, shipping service and country. keepSelectState is
     * always sent because it is a non-null Boolean.
     */
    @GET("/v2/ec/gsc")
    fun getCart(@Query("zipCode") zipCode: String,
                @Query("shippingServiceId") shippingServiceID: String,
                @Query("countryCode") shippingCountry: String,
                @Query("keepSelectState") keepSelectState:Boolean,
                @Query("ReferralCode") referralCode: String? = null,
                @Query("PromoCode") promoCode: String? = null,
                @Header("apiSeed") version: String = "4",
                @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart>

    /**
     * Returns only the cart's line item ids as a list of Int.
     */
    @GET("/v2/ec/lineItemIds")
    fun getLineItemIds(@Header("apiSeed") version: String = "4",
                       @Header("ih-city") city: String? = getSelectedCity()): Observable<List<Int>>

    /**
     * Served from the v1 path, unlike most calls here.
     */
    @GET("/v1/ec/gcartcount")
    fun getCartCount(@Header("apiSeed") version: String = "4",
                     @Header("ih-city") city: String? = getSelectedCity()): Observable<CartCountResModel>

    //region Express Checkout
    @GET("/v1/ec/flags/EnableExpressCheckout")
    fun enableExpressCheckout(
        @Query("country") country: String,
        @Query("payments") expresesPaypal: String = "Braintree_PayPal",
        @Query("payments") expressGooglePay: String = "Adyen_GooglePay"
    )
            : Observable<ResponseBody>

    /**
     * The Response wrapper lets the caller read the status and a possibly null body without an
     * HttpException being thrown on error codes. Note the /api/cart/rec prefix instead of /v2/ec.
     */
    @POST("/api/cart/rec/discountProductsByPromoCode")
    suspend fun getAddOnProducts(
        @Body request: GetAddOnProductRequest?
    ): Response<AddOnProductData?>


    //endregion
    @GET("/api/cart/rec/discountBrandsByPromoCode")
    suspend fun getAddOnBrands(
        @Query("promoCode") promoCode: String?
    ): Response<List<BrandData?>?>


    //region share basket
    @POST("/v2/ec/share/showItems")
    fun getCreateBasket(@Body options:Map<String, String>): Call<ResponseBody>

    /**
     * Same endpoint as getCreateBasket. The Call version does nothing until executed or enqueued,
     * while this Observable sends the request on each subscription.
     */
    @POST("/v2/ec/share/showItems")
    fun getCreateBasketRx(@Body options:Map<String, String>): Observable<ResponseBody>

    /**
     * fakeCartId defaults to 0 and, being non-null, is always sent.
     */
    @GET("/v2/ec/share-url")
    fun getSharedCart(@Query("fakeCartId")fakeCartId:Int = 0): Observable<ShareCartModel>
    //endregion share basket
    @PUT("/v2/ec/usm")
    fun putShipMethodCalc(
        @Header("AnonymousToken") anonymousToken: String,
        @Header("Authorization") accessToken: String,
        @Query("servID") serviceID: Int?,
        @Query("zipCode") zipCode: String,
        @Query("countryCode") shippingCountry: String,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<Cart>

    /**
     * Tokens are passed explicitly as headers here. The remaining query parameters come from the
     * map, so the caller decides which keys are sent.
     */
    @GET("/v2/ec/gsm")
    fun getShipMethodsCalc(
        @Header("AnonymousToken") anonymousToken: String,
        @Header("Authorization") accessToken: String,
        @QueryMap options: Map<String, String>,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<ShippingList>

    /**
     * Checkout-side variants such as this one send neither apiSeed nor ih-city and return the raw
     * ResponseBody for the caller to parse.
     */
    @PUT("/v2/ec/checkout/subscription/frequency")
    fun updateSubscribeFrequencyInCheckout(@Body request: FrequencyRequest,
                          @Query("countryCode") shippingCountry: String): Observable<ResponseBody>

    /**
     * The cart-side frequency update, with the usual headers, still returns a raw ResponseBody
     * rather than Cart.
     */
    @PUT("/v2/ec/subscription/frequency")
    fun updateSubscribeFrequency(@Body request: FrequencyRequestV2,
                                           @Header("apiSeed") version: String = "4",
                                           @Header("ih-city") city: String? = getSelectedCity()): Observable<ResponseBody>


    /**
     * Sends ih-city but no apiSeed header.
     */
    @GET("/v1/ec/subscribable/product")
    fun getSubscribeFrequency(@Query("id") pid: String,
                    @Query("countryCode") shippingCountry: String,
                    @Header("ih-city") city: String? = getSelectedCity()):
            Observable<List<FrequencyResponseItem>>

    /**
     * Starts a subscription from the cart and returns the recalculated Cart. Its checkout
     * counterpart newSubscribeInCheckout returns a raw body.
     */
    @POST("/v2/ec/subscribe")
    fun newSubscribe(@Body request: FrequencyRequestV2,
                                    @Header("apiSeed") version: String = "4",
                                    @Header("ih-city") city: String? = getSelectedCity()):
            Observable<Cart>

    @POST("/v2/ec/checkout/subscribe")
    fun newSubscribeInCheckout(@Body request: FrequencyRequestV2):
            Observable<ResponseBody>

    /**
     * Cart-side unsubscribe returns Cart. unSubscribeInCheckout on the checkout path returns only
     * a ResponseBody and sends no headers.
     */
    @DELETE("/v2/ec/unsubscribe")
    fun unSubscribe(@Query("productId") pid: String,
                    @Query("countryCode") shippingCountry: String,
                    @Header("apiSeed") version: String = "4",
                    @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart>

    @DELETE("/v2/ec/checkout/unsubscribe")
    fun unSubscribeInCheckout(@Query("productId") pid: String,
                    @Query("countryCode") shippingCountry: String): Observable<ResponseBody>


    /**
     * No apiSeed or ih-city header is sent for upcoming deliveries.
     */
    @GET("/v2/ec/subscription/combineCartUpcomingDeliveries")
    fun getUpComingDeliveries(@Query("countryCode") shipToCountry: String,
                              @Query("zipCode") zipCode: String): Observable<UpComingDeliveries>

    /**
     * The path has no leading slash. Retrofit resolves it against the full base URL, including any
     * path, whereas the slash-prefixed paths replace the base URL's path.
     */
    @PUT("v2/ec/subscription/delivery")
    fun skipNextDelivery(@Body request: SkipNextDeliveryRequest):Observable<ResponseBody>

    @PUT("/v2/ec/checkout/subscription/delivery")
    fun skipNextDeliveryCheckout(@Body request: SkipNextDeliveryRequest):Observable<ResponseBody>

    /**
     * Request body for both skip-delivery calls. isSkip carries whether the next delivery is to be
     * skipped.
     */
    data class SkipNextDeliveryRequest(
        val productId: String,
        val isSkip: Boolean
    )

    /**
     * Returns a Single because the price ranges are a one-shot lookup.
     */
    @GET("/v2/ec/common/product/search/price/ranges")
    fun getFreeShippingAddOnPriceRanges(@Query("countryCode") countryCode: String,
                                        @Header("apiSeed") version: String = "4",
                                        @Header("ih-city") city: String? = getSelectedCity()):
            Single<FreeShippingPriceRanges>


    /**
     * The v2 terms lookup posts a request body and returns a list, while getCouponCodeInfo uses
     * the v1 GET with query parameters and returns one CouponInfo.
     */
    @POST("/v2/ec/getTermsCondition")
    fun getCouponCodeInfoV2(@Body request: GetTermsConditionRequest,
                                                            @Header("apiSeed") version: String = "4",
                                                            @Header("ih-city") city: String? = getSelectedCity()):
            Observable<List<GetTermsConditionResponse>>

    /**
     * discountType is left out of the query string when null.
     */
    @GET("/v1/ec/getTermsCondition")
    fun getCouponCodeInfo(@Query("promoCode") couponCode: String, @Query("discountType") discountType: Int?,
                                        @Header("apiSeed") version: String = "4",
                                        @Header("ih-city") city: String? = getSelectedCity()): Observable<Cart.CartModel.CouponInfo>

    /**
     * Retrofit expands the array into one productIds parameter per element, for example
     * productIds=1&productIds=2. As a suspend function without Response, an HTTP error status is
     * thrown as an HttpException.
     */
    @GET("v1/ec/product/listStockNotification")
    suspend fun getStockNotification(
        @Query("productIds") productIds: Array<Int>,
        @Query("email") email: String
    ): List<NotifyListItem>

    /**
     * A null productId is dropped from the query string, so the request then carries only zipCode.
     */
    @POST("v1/ec/product/stockNotification")
    suspend fun subscribe(
        @Query("productId") productId: Int?,
        @Query("zipCode") zipCode: String
    ): ResponseBody

    @GET("/v2/ec/common/countrySetting")
    suspend fun checkCityZipCodeNeeded(
        @Query("countryCode") countryCode: String
    ): NeedCityZipCodeResponse

    /**
     * Wraps the city list in Response so the caller can inspect the status before using the body.
     */
    @GET("/v2/ec/common/country/citylist")
    suspend fun getCityList(@Query("countryCode") country: String): Response<List<CityStateItem>>


    /**
     * apiSeed comes before productId in this signature. Callers that pass arguments by position
     * must supply the version first, or use named arguments.
     */
    @PUT("/v2/ec/activeTrial")
    fun activeTrial(
        @Header("apiSeed") version: String = "4",
        @Query("productId") pid: Int,
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<Cart>

    /**
     * Reports whether the zip code is valid for the country.
     */
    @GET("/v2/ec/common/country/validateZipCode")
    fun validateZipCode(
        @Query("countryCode") countryCode: String,
        @Query("zipCode") zipCode: String,
        @Header("apiSeed") version: String = "4",
        @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<ValidZipCodeResponse>

    /**
     * The query key is the lowercase zipcode, unlike the zipCode key used elsewhere.
     */
    @GET("/v1/ec/savedForLater/products")
    suspend fun getSavedForLaterProducts(
        @Query("zipcode") zipCode: String, @Query(
            "countryCode"
        ) countryCode: String
    ): CartResponse<List<Product>>


    @POST("/v1/ec/savedForLater/products")
    suspend fun addSavedForLaterProducts(
        @Body requestBody: SavedForLaterRequestBody
    ): CartResponse<List<Product>>


    /**
     * Moves saved-for-later products into the cart through the /v2/pr path and returns the updated
     * Cart.
     */
    @POST("/v2/pr/pac/savedForLater")
    suspend fun addSavedForLaterProductsToCart(
        @Body requestBody: SavedForLaterRequestBody
    ): Cart

    /**
     * Adds every saved-for-later product to the cart and returns the updated Cart.
     */
    @POST("/v2/ec/savedForLater/allProducts/cart")
    suspend fun addAllSavedForLaterProductsToCart(
        @Body requestBody: SavedForLaterRequestBody
    ): Cart

    @HTTP(method = "DELETE", path = "/v1/ec/savedForLater/products", hasBody = true)
    suspend fun deleteSavedForLaterProducts(
        @Body requestBody: SavedForLaterRequestBody
    ): CartResponse<List<Product>>

    /**
     * Sends apiSeed but no ih-city header, and returns the updated Cart.
     */
    @PUT("/v2/ec/replaceItem")
    fun replaceUnavailableItemsByMoreOptions(@Body request: ReplaceUnAvailableProductItemRequest,
                        @Header("apiSeed") version: String = "4"): Observable<Cart>
    /**
     * Web-to-APP sync cart api
     * */
    @POST("/v2/ec/transfer")
    fun webToAppSync(@Body webToAppCartRequest: WebToAppCartRequest,
                     @Header("apiSeed") version: String = "4",
                     @Header("anonymoustoken") anonymoustoken: String? = MelvoVanAccountManager.getAnonymousToken()?:UUID.randomUUID().toString(),
                     @Header("ih-city") city: String? = getSelectedCity()
    ): Observable<WebToAppCartResponse>
}
