/*
 * Declares the cart service contract for reading, changing and deleting cart items, coupons,
 * shipping methods, subscriptions, shared carts and recommendations. Nearly every call returns an
 * RxJava Observable. The exceptions are getSharedCart, which returns a Retrofit Call, and
 * deleteRCode, which returns a Single. The add, update and delete item calls all take the
 * ShippingInfo and a Module source and emit a Cart.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.prepay.api.response.CartCountResModel
import com.melvovan.mobile.prepay.cart.refactor.model.ShareCartModel
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyRequest
import com.melvovan.mobile.prepay.carticl.model.AddToCartDeepLinkResponse
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.CartTermsCondition
import com.melvovan.mobile.prepay.carticl.model.GetTermsConditionRequest
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.mylist.model.RecommendationRequest
import com.melvovan.mobile.prepay.mylist.model.RecommendationResponse
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.prepay.AddToCartRequest
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.ICartServiceForMyList
import com.melvovan.mobile.service.prepay.ShippingInfo
import com.melvovan.mobile.service.prepay.model.Module

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Extends ICartServiceForMyList, so implementers must also provide its members.
 */
interface ICartServicePrepay : ICartServiceForMyList {
    fun getCart(shippingInfo: ShippingInfo): Observable<Cart>

    fun getAnonymousCart(shippingInfo: ShippingInfo): Observable<Cart>

    fun updateQuantity(shippingInfo: ShippingInfo, request: AddUpdateRequest, source:Module, )
    : Observable<Cart>

    /**
     * isFromAutoShipCombinePanel is a nullable Boolean defaulting to null, which gives it three
     * states. Overrides inherit this default and cannot declare their own.
     */
    fun addToCartForCart(shippingInfo: ShippingInfo, request: AddToCartRequest, source:Module, isFromAutoShipCombinePanel: Boolean? = null)
    : Observable<Cart>

    fun deleteSingleItem(shippingInfo: ShippingInfo, pid: Int, source:Module): Observable<Cart>

    fun deleteAllItems(shippingInfo: ShippingInfo, source:Module): Observable<Cart>

    /**
     * Takes a list of product ids, where deleteSingleItem takes a single one.
     */
    fun deleteItems(shippingInfo: ShippingInfo, pIds: List<Int>, source:Module): Observable<Cart>

    fun applyCouponCode(
        shippingInfo: ShippingInfo,
        couponCode: String,
        source:Module
    ): Observable<AppliedCouponResponse>

    /**
     * Unlike applyCouponCode, this takes no Module source.
     */
    fun deleteCouponCode(
        shippingInfo: ShippingInfo,
        couponCode: String
    ): Observable<AppliedCouponResponse>

    /**
     * Takes no ShippingInfo, and discountType may be null.
     */
    fun getCouponCodeInfo(
        couponCode: String,
        discountType: Int?,
        source:Module
    ): Observable<Cart.CartModel.CouponInfo>

    /**
     * Takes a GetTermsConditionRequest instead of separate arguments and emits a list of
     * CartTermsCondition rather than one CouponInfo.
     */
    fun getCouponCodeInfoV2(
        request: GetTermsConditionRequest,
        source:Module
    ): Observable<List<CartTermsCondition>>

    fun setShippingMethod(shippingInfo: ShippingInfo, serviceId: Int): Observable<Cart>

    fun getCartCount(): Observable<CartCountResModel>

    fun getShippingMethods(countryCode: String,zipCode: String): Observable<ShippingList>

    fun getBuyAgainProducts(productIds: List<Int>, limit: Int, page: Int): Observable<List<BuyItAgainModel>>

    fun getLineItemIds(): Observable<List<Int>>

    fun getShareCart(): Observable<ShareCartModel>

    /**
     * Takes the same options as getSharedCartRx, but returns a Retrofit Call that the caller must
     * execute or enqueue. The body arrives unparsed.
     */
    fun getSharedCart(options: Map<String, String>): Call<ResponseBody>

    fun getSharedCartRx(options: Map<String, String>): Observable<ResponseBody>

    fun fetchCountryShippingDescription(shippingCountry: String): Observable<CountryShippingDescription>

    fun getSubscribeFrequency(countryCode: String, pid: String): Observable<List<FrequencyResponseItem>>

    fun getUpComingDeliveries(shipToCountry: String, zipCode: String): Observable<UpComingDeliveries>

    fun updateSubscribeFrequency(countryCode: String, request: FrequencyRequest): Observable<ResponseBody>

    fun unSubscribe(countryCode: String, pid: String): Observable<Cart>

    fun newSubscribe(countryCode: String, request: FrequencyRequest): Observable<Cart>

    fun changeSelectedState(countryCode:String, request: Cart.UpdateSelectedStateRequest) : Observable<Cart>

    /**
     * count defaults to 1 but comes before source, which has no default. A positional call must
     * therefore pass count, while getReplacementProduct(pid, source = m) uses the default of 1.
     */
    fun getReplacementProduct(
        pid: String,
        count: Int = 1,
        source:Module
    ) : Observable<List<SimilarProductJsonModel>>

    fun selectAll(countryCode: String, selected: Boolean): Observable<Cart>

    fun getRecommendationProductsByProductIdsInCart(
        pageSize: Int,
        recommendationRequest: List<RecommendationRequest>
    ): Observable<RecommendationResponse>

    fun enableExpressCheckout(country: String): Observable<ResponseBody>

    fun validZipCode(countryCode:String,zipCode:String): Observable<ValidZipCodeResponse>

    fun getPersonalizedRecommendations(pageSize : Int) : Observable<PALRecommendationModel>

    fun getRecommendationProducts(pageSize: Int): Observable<Recommendations>

    /**
     * Emits the updated Cart, whereas deleteRCode emits only the HTTP Response with a Void body.
     */
    fun deleteRCodeWithCartResponse() : Observable<Cart>

    fun webToAppSync(webToAppCartRequest: WebToAppCartRequest):Observable<WebToAppCartResponse>

    fun getMyListProducts(limit : Int, shippingInfo: ShippingInfo) : Observable<UgcFavoriteItems>

    /**
     * shippingInfo and isFromAutoShipCombinePanel are optional and default to null. The call emits
     * an AddToCartDeepLinkResponse, not the Cart that addToCartForCart emits.
     */
    fun addToCartWithOriginalDeeplinkQuery(request: AddToCartRequestWithOriginalQuery, source:Module, shippingInfo: ShippingInfo? = null, isFromAutoShipCombinePanel : Boolean?=null):Observable<AddToCartDeepLinkResponse>

    fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest): Observable<Cart>

    fun deleteRCode(): Single<Response<Void>>

    /**
     * This is the only member with a body, so implementers are not required to override it.
     */
    fun activeTrial(pid: Int): Observable<Cart> {
        return Observable.just(null)
    }
}
