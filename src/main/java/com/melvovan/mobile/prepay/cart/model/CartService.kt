/*
 * Sends cart, checkout, coupon, subscription, shipping and recommendation requests through the
 * remote interfaces that ApiService exposes, and hands back their Observable, Single or Call
 * unchanged for the caller to subscribe to or execute. Most methods go to the cart API v2.
 * Recommendations, buy-again and replacement products go to the catalog v3 API, saved-list
 * products to the secure UGC API, and personalized picks to the PAL API. Nullable ShippingInfo
 * fields become request arguments, and Module.name tags the calling screen. Some calls read or
 * write state shared across the app: the preference store, the login state, and the Koin-provided
 * PrepayConfig.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.CartCountResModel
import com.melvovan.mobile.prepay.cart.refactor.model.ShareCartModel
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyRequest
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.model.RecommendationRequest
import com.melvovan.mobile.prepay.mylist.model.RecommendationResponse
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.prepay.AddToCartLightResponse
import com.melvovan.mobile.service.prepay.AddToCartRequest
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.LightAddToCartRequest
import com.melvovan.mobile.service.prepay.ShippingInfo
import com.melvovan.mobile.service.prepay.model.FailedAddListResponse
import com.melvovan.mobile.service.prepay.model.Module

import io.reactivex.Observable
import io.reactivex.Single

import java.net.URLEncoder

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Holds no state of its own besides apiService. Every getCartApiV2(), getCatalogV3Api() or
 * getPALApi() call is followed by !!, so a null interface throws NullPointerException when the
 * method is called, before any stream exists.
 */
class CartService(
    val apiService: ApiService
) : ICartServicePrepay, CheckoutComponent {

    /**
     * The split-cart flag, promo code and rewards deep-link code are all read again on every call,
     * so changes in PrepayConfig or preferences apply to the next fetch. A null shippingInfo sends
     * null zip, service id and country. City is sent only when shippingInfo is a
     * ShippingInfoInner; any other ShippingInfo yields a null city.
     */
    override fun getCart(shippingInfo: ShippingInfo?): Observable<Cart> {
        val enableSplit: Boolean =
            getKoin().get<PrepayConfig>().isEnableCartSelectSupported
        val couponCode = PreferenceManager.getInstance().getStringValue("promoCode")
        return apiService.getCartApiV2()!!.getCart(
            shippingInfo?.zipCode,
            shippingInfo?.run { shippingServiceID },
            shippingInfo?.shippingCountry,
            enableSplit,
            PreferenceManager.getInstance()
                .getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK"),
            couponCode,
            city = (shippingInfo as? ShippingInfoInner)?.run { city }
        )
    }

    /**
     * Builds its arguments exactly as getCart does and differs only in the endpoint it calls.
     */
    override fun getAnonymousCart(shippingInfo: ShippingInfo?): Observable<Cart> {
        val enableSplit: Boolean =
            getKoin().get<PrepayConfig>().isEnableCartSelectSupported
        val couponCode =
            PreferenceManager.getInstance().getStringValue("promoCode")
        return apiService.getCartApiV2()!!.getAnonymousCart(
            shippingInfo?.zipCode, shippingInfo?.run { shippingServiceID },
            shippingInfo?.shippingCountry, enableSplit,
            PreferenceManager.getInstance()
                .getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK"),
            couponCode,
            city = (shippingInfo as? ShippingInfoInner)?.run { city }
        )
    }

    /**
     * Wraps the request in an AddToCartRequestV2 with a fixed "2" in the fourth position, whereas
     * addToCartWithFailed passes null there. City travels as a separate argument, not inside the
     * body.
     */
    override fun addToCartForCart(
        shippingInfo: ShippingInfo?,
        request: AddToCartRequest,
        source: Module,
        isFromAutoShipCombinePanel: Boolean?
    ): Observable<Cart> =
        apiService.getCartApiV2()!!.addToCart(
            AddToCartRequestV2(
                shippingInfo?.zipCode,
                shippingInfo?.shippingCountry,
                request.pidQtyList,
                "2",
                source.name,
                isFromAutoShipCombinePanel = isFromAutoShipCombinePanel
            ),
            city = (shippingInfo as? ShippingInfoInner)?.run { city }
        )

    override fun addToCartWithOriginalDeeplinkQuery(
        request: AddToCartRequestWithOriginalQuery,
        source: Module,
        shippingInfo: ShippingInfo?,
        isFromAutoShipCombinePanel: Boolean?
    ): Observable<AddToCartDeepLinkResponse> =
        apiService.getCartApiV2()!!.addToCartWithOriginalDeeplinkQuery(
            request
        )

    override fun addToCartLight(lightAddToCartRequest: LightAddToCartRequest): Single<AddToCartLightResponse> =
        apiService.getCartApiV2()!!.addToCartLight(lightAddToCartRequest)

    /**
     * Reduces the returned Cart to its product quantity, parsed from the string prodQty.
     */
    override fun addToCart(
        shippingInfo: ShippingInfo?,
        request: AddToCartRequest,
        source: Module
    ): Observable<Int?> =
        addToCartForCart(shippingInfo, request, source).map {
            // toIntOrNull yields null for text that is not an integer, so "3" gives 3 while "",
            // "3.5" or a missing cart all fall to the 0 below; the stream therefore emits a
            // non-null value.
            val int = it.cart?.prodQty
                ?.toIntOrNull()
            if (it.cart == null || it.cart!!.prodQty == null || int == null)
                return@map 0
            return@map int
        }

    /**
     * Unlike addToCartForCart, the fourth request argument is null, no city is sent, and the
     * response lists the items that failed to add rather than a Cart.
     */
    override fun addToCartWithFailed(
        shippingInfo: ShippingInfo?,
        request: AddToCartRequest,
        source: Module
    ): Observable<FailedAddListResponse> =
        apiService.getCartApiV2()!!.addToCartWithFailed(
            AddToCartRequestV2(
                shippingInfo?.zipCode,
                shippingInfo?.shippingCountry,
                request.pidQtyList,
                null,
                source.name
            )
        )

    /**
     * Sends only zip, country, product id and source; unlike deleteItems and deleteAllItems, no
     * shipping service id is included.
     */
    override fun deleteSingleItem(shippingInfo: ShippingInfo?, pid: Int, source: Module): Observable<Cart> =
        apiService.getCartApiV2()!!.deleteSingleProduct(
            shippingInfo?.zipCode,
            shippingInfo?.run { shippingCountry },
            pid,
            source.name
        )

    /**
     * All product ids go in one DeleteAllProductsRequest body, so an empty pIds list is forwarded
     * as is.
     */
    override fun deleteItems(shippingInfo: ShippingInfo?, pIds: List<Int>, source: Module): Observable<Cart> =
        apiService.getCartApiV2()!!.deleteProducts(
            DeleteAllProductsRequest(
                shippingInfo?.zipCode,
                shippingInfo?.run { shippingServiceID },
                shippingInfo?.shippingCountry,
                pIds,
                source.name
            )
        )

    /**
     * Sends query values only, with no product ids; the endpoint itself decides what is cleared.
     */
    override fun deleteAllItems(shippingInfo: ShippingInfo?, source: Module): Observable<Cart> =
        apiService.getCartApiV2()!!.deleteAllProducts(
            shippingInfo?.zipCode,
            shippingInfo?.run { shippingServiceID },
            shippingInfo?.shippingCountry,
            source.name
        )


    /**
     * Copies pid and qty from the AddUpdateRequest and places a fixed true in the fifth position
     * of UpdateQuantityRequest.
     */
    override fun updateQuantity(
        shippingInfo: ShippingInfo?,
        request: AddUpdateRequest,
        source: Module
    ): Observable<Cart> =
        apiService.getCartApiV2()!!.updateQuantityCart(
            UpdateQuantityRequest(
                shippingInfo?.zipCode,
                shippingInfo?.run { shippingCountry },
                request.pid,
                request.qty,
                true,
                source.name
            )
        )

    /**
     * The API takes country before zip, the reverse of most calls in this class, so the argument
     * order here must match that endpoint.
     */
    override fun applyCouponCode(
        shippingInfo: ShippingInfo?,
        couponCode: String,
        source: Module
    ): Observable<AppliedCouponResponse> =
        apiService.getCartApiV2()!!.applyCouponCode(
            shippingInfo?.shippingCountry,
            shippingInfo?.zipCode,
            couponCode,
            source.name
        )

    /**
     * Uses the same country-then-zip order as applyCouponCode but sends no source name.
     */
    override fun deleteCouponCode(shippingInfo: ShippingInfo?, couponCode: String): Observable<AppliedCouponResponse> =
        apiService.getCartApiV2()!!.deleteCouponCode(
            shippingInfo?.shippingCountry,
            shippingInfo?.zipCode,
            couponCode
        )

    override fun getCouponCodeInfo(couponCode: String?, discountType: Int?, source: Module): Observable<Cart.CartModel.CouponInfo> =
        apiService.getCartApiV2()!!.getCouponCodeInfo(couponCode, discountType)

    override fun getCouponCodeInfoV2(
        request: GetTermsConditionRequest?,
        source: Module
    ): Observable<List<GetTermsConditionResponse>> =
        apiService.getCartApiV2()!!.getCouponCodeInfoV2(request)

    override fun getShareCart(): Observable<ShareCartModel> =
        apiService.getCartApiV2()!!.getSharedCart()

    override fun getMyListProducts(limit: Int, shippingInfo: ShippingInfo?): Observable<UgcFavoriteItems> =
        apiService.secureUgcApi.getRecentAddToMyListProducts(limit, shippingInfo?.run { shippingCountry })

    override fun getBuyAgainProducts(productIds: List<Int>?, limit: Int, page: Int): Observable<List<BuyItAgainModel>> =
        apiService.getCatalogV3Api()!!.getBuyItAgain(productIds, limit, page)

    override fun getRecommendationProducts(pageSize: Int): Observable<Recommendations> =
        apiService.getCatalogV3Api()!!.getPersonalizedRecommendations(pageSize = pageSize)

    // pageSize is not forwarded; the API's own paging defaults are used
    override fun getRecommendationProductsByProductIdsInCart(
        pageSize: Int,
        recommendationRequest: List<RecommendationRequest>
    ): Observable<RecommendationResponse> =
        apiService.getCatalogV3Api()!!.getRecommendationsByExisting(
            recommendationRequest = recommendationRequest
        )

    /**
     * Login state is checked when the method is called, not when the stream is subscribed. Exactly
     * one of byAnonymous and byUser is non-null: the authorization header for a signed-in user,
     * otherwise the anonymous token.
     */
    override fun setShippingMethod(shippingInfo: ShippingInfo?, serviceId: Int): Observable<Cart> =
        if (MelvoVanAccountManager.isLoggedIn()) {
            apiService.getCartApiV2()!!.putShipMethodCalc(
                byAnonymous = null,
                byUser = MelvoVanAccountManager.getAuthorizationHeader(),
                serviceId = serviceId,
                zipCode = shippingInfo?.zipCode,
                shipCountry = shippingInfo?.shippingCountry
            )
        } else {
            apiService.getCartApiV2()!!.putShipMethodCalc(
                byAnonymous = MelvoVanAccountManager.getAnonymousToken(),
                byUser = null,
                serviceId = serviceId,
                zipCode = shippingInfo?.zipCode,
                shipCountry = shippingInfo?.shippingCountry
            )
        }

    override fun enableExpressCheckout(country: String): Observable<ResponseBody> =
        apiService.getCartApiV2()!!
            .enableExpressCheckout(country)

    /**
     * Combines the product and frequency ids from FrequencyRequest with the country code into one
     * FrequencyRequestV2; newSubscribe builds the same body.
     */
    override fun updateSubscribeFrequency(
        countryCode: String,
        request: FrequencyRequest
    ): Observable<ResponseBody> =
        apiService.getCartApiV2()!!.updateSubscribeFrequency(
            FrequencyRequestV2(
                request.productId,
                request.frequencyId,
                countryCode
            )
        )

    /**
     * The endpoint takes pid first and country second, the reverse of this method's parameters;
     * unSubscribe follows the same order.
     */
    override fun getSubscribeFrequency(countryCode: String, pid: String): Observable<List<FrequencyResponseItem>> =
        apiService.getCartApiV2()!!.getSubscribeFrequency(pid, countryCode)

    override fun unSubscribe(countryCode: String, pid: String): Observable<Cart> =
        apiService.getCartApiV2()!!.unSubscribe(pid, countryCode)

    override fun newSubscribe(countryCode: String, request: FrequencyRequest): Observable<Cart> =
        apiService.getCartApiV2()!!.newSubscribe(
            FrequencyRequestV2(
                request.productId,
                request.frequencyId,
                countryCode
            )
        )

    /**
     * Passes the line items and country together with the literal "Cart" as the third value of
     * UpdateSelectStateRequest.
     */
    override fun changeSelectedState(
        countryCode: String,
        request: Cart.UpdateSelectedStateRequest
    ): Observable<Cart> =
        apiService.getCartApiV2()!!.changeSelectedState(
            UpdateSelectStateRequest(
                request.lineItems, countryCode, "Cart"
            )
        )

    /**
     * Only non-null arguments become query entries, so with countryCode "US" and zipCode null the
     * map is just {"cc"="US"}.
     */
    override fun getShippingMethods(countryCode: String?, zipCode: String?): Observable<ShippingList> {
        val map: MutableMap<String, String> = HashMap()
        if (countryCode != null) map["cc"] = countryCode
        if (zipCode != null) {
            // URLEncoder with UTF-8 turns a space into "+" and escapes reserved characters, so
            // "SW1A 1AA" becomes "SW1A+1AA".
            map["z"] = URLEncoder.encode(zipCode, "UTF-8")
            // Stores the raw, unencoded zip in preferences as a side effect that happens before
            // any request is made and stays even if the request later fails.
            PreferenceManager.getInstance().setStringValue("zipCode", zipCode)
        }

        // Picks the credential the same way as setShippingMethod. toMap hands the API a read-only
        // copy of the query map.
        return if (MelvoVanAccountManager.isLoggedIn()) {
            apiService.getCartApiV2()!!.getShipMethodsCalc(
                byAnonymous = null,
                byUser = MelvoVanAccountManager.getAuthorizationHeader(),
                params = map.toMap()
            )
        } else {
            apiService.getCartApiV2()!!.getShipMethodsCalc(
                byAnonymous = MelvoVanAccountManager.getAnonymousToken(),
                byUser = null,
                params = map.toMap()
            )
        }
    }

    /**
     * The selected flag is sent as the is_select_all query value together with the possibly null
     * country code.
     */
    override fun selectAll(countryCode: String?, selected: Boolean): Observable<Cart> =
        apiService.getCartApiV2()!!.selectAll(is_select_all = selected, cc = countryCode)

    /**
     * Returns a Retrofit Call for the caller to execute or enqueue; getSharedCartRx reaches the
     * same basket endpoint as an Observable.
     */
    override fun getSharedCart(options: MutableMap<String, String>?): Call<ResponseBody> =
        apiService.getCartApiV2()!!.getCreateBasket(options)

    override fun getSharedCartRx(options: MutableMap<String, String>?): Observable<ResponseBody> =
        apiService.getCartApiV2()!!.getCreateBasketRx(options)

    /**
     * Only the HTTP Response is returned, with no body, so callers judge success by its status;
     * deleteRCodeWithCartResponse instead emits the updated Cart.
     */
    override fun deleteRCode(): Single<Response<Void>> =
        apiService.getCartApiV2()!!.deleteRCode()

    override fun deleteRCodeWithCartResponse(): Observable<Cart> =
        apiService.getCartApiV2()!!.deleteRCodeWithCartResponse()

    override fun getUpComingDeliveries(shipToCountry: String, zipCode: String?): Observable<UpComingDeliveries> =
        apiService.getCartApiV2()!!.getUpComingDeliveries(shipToCountry, zipCode)

    override fun replaceUnavailableItemsByMoreOptions(replaceItem: ReplaceUnAvailableProductItemRequest): Observable<Cart> =
        apiService.getCartApiV2()!!.replaceUnavailableItemsByMoreOptions(replaceItem)

    override fun getLineItemIds(): Observable<List<Int>> =
        apiService.getCartApiV2()!!.getLineItemIds()

    override fun getCartCount(): Observable<CartCountResModel> =
        apiService.getCartApiV2()!!.getCartCount()

    /**
     * Named arguments map zipCode and countryCode onto the endpoint's zipCode and cc parameters,
     * so parameter order does not matter here.
     */
    override fun validZipCode(countryCode: String, zipCode: String): Observable<ValidZipCodeResponse> =
        apiService.getCartApiV2()!!.validateZipCode(zipCode = zipCode, cc = countryCode)

    override fun activeTrial(pid: Int): Observable<Cart> =
        apiService.getCartApiV2()!!.activeTrial(productId = pid)

    /**
     * Goes to the PAL API rather than the catalog API used by getRecommendationProducts.
     */
    override fun getPersonalizedRecommendations(pageSize: Int): Observable<PALRecommendationModel> =
        apiService.getPALApi()!!.getPALPersonalizedRecommendations(pageSize)

    /**
     * Forwards the requested count and the source name to the catalog v3 API, which returns a
     * mutable list of similar products.
     */
    override fun getReplacementProduct(pid: String, count: Int, source: Module): Observable<MutableList<SimilarProductJsonModel>> =
        apiService.getCatalogV3Api()!!.getReplacementProduct(pid, count, source.name)

    override fun fetchCountryShippingDescription(shippingCountry: String?): Observable<CountryShippingDescription> =
        apiService.getCartApiV2()!!.fetchCountryShippingDescription(shippingCountry)

    /**
     * Forwards the WebToAppCartRequest unchanged and returns the sync response without mapping it.
     */
    override fun webToAppSync(webToAppCartRequest: WebToAppCartRequest): Observable<WebToAppCartResponse> =
        apiService.getCartApiV2()!!.webToAppSync(webToAppCartRequest)

}
