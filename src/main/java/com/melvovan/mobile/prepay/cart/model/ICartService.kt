/*
 * Declares the cart backend contract, where every call returns an RxJava Observable, so results
 * arrive only when a caller subscribes. Most calls that change the cart, such as quantity,
 * deletes, selection, adding items, shipping method and subscriptions, emit the resulting Cart, so
 * a screen can redraw from that one emission. Coupon calls return their own response types. Many
 * calls take a Module alongside the request data.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALRecommendationModel
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import com.melvovan.mobile.core.models.legacy.Recommendations
import com.melvovan.mobile.prepay.cart.Module
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyRequest
import com.melvovan.mobile.prepay.cart.subscribe.model.FrequencyResponseItem
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body

interface ICartService {

  val cart: Observable<Cart>

  val anonymousCart: Observable<Cart>

  /**
   * couponDiscountId may be null, and the emitted coupon info is nullable too, so subscribers must
   * handle an absent value.
   */
  fun getCouponCodeInfo(discountQualifier: String,
                        couponDiscountId: Int?,
                        module: Module): Observable<Cart.CartModel.CouponInfo?>

  fun applyCouponCode(discountQualifier: String, module: Module): Observable<AppliedCouponResponse>

  /**
   * Unlike applyCouponCode, removal takes no Module, only the qualifier.
   */
  fun deleteCouponCode(discountQualifier: String): Observable<AppliedCouponResponse>

  fun updateQuantity(item: AddUpdateRequest, module: Module): Observable<Cart>

  fun deleteSingleItem(pId: Int, module: Module): Observable<Cart>

  /**
   * The batch form of deleteSingleItem removes several product ids in one call and emits a single
   * updated Cart.
   */
  fun deleteItems(pIds: List<Int>, module: Module): Observable<Cart>

  fun deleteAllItems(module: Module): Observable<Cart>

  fun changeSelectedState(@Body cartType: Cart.UpdateSelectedStateRequest): Observable<Cart>

  fun addToCart(addToCartList: AddToCartRequest, module: Module): Observable<Cart>

  /**
   * 带部分加车成功失败返回的
   */
  fun addToCartWithFailed(addToCartList: AddToCartRequest, module: Module): Observable<FailedAddListResponse>

  /**
   * Both the country code and the zip code are required to list shipping options;
   * setShippingMethod then takes a serviceId.
   */
  fun getShippingMethods(countryCode: String, zipCode: String): Observable<ShippingList>

  fun setShippingMethod(serviceId: Int): Observable<Cart>

  fun selectAll(cartItemsSelected: Boolean): Observable<Cart>
  /**
   * Fetch personal Recommendations
   */
  fun getPersonalizedRecommendations(pageSize: Int): Observable<PALRecommendationModel>

  /**
   * get your buy again list
   */
  fun getBuyAgainProducts(productIds: List<Int>, limit: Int, page: Int): Observable<List<BuyItAgainModel>>

  /**
   *check your mylist
   */
  fun getMyListProducts(limit: Int): Observable<UgcFavoriteItems>

  /**
   * Emits the legacy Recommendations type, unlike getPersonalizedRecommendations, which emits
   * PALRecommendationModel.
   */
  fun getRecommendationProducts(pageSize: Int): Observable<Recommendations>

  //订阅new

  /**
   * 获取被选中的订阅 pid
   */
  fun getSubscribeFrequency(pId: Int): Observable<List<FrequencyResponseItem>>

  /**
   * 调用接口设置订阅信息
   */
  fun newSubscribe(requestBody: FrequencyRequest): Observable<Cart>

  /**
   * 更新订阅信息
   */
  fun updateSubscribeFrequency(requestBody: FrequencyRequest): Observable<Cart>

  /**
   * 取消订阅
   */
  fun unSubscribe(pId: Int): Observable<Cart>

  /**
   * 获取enableExpressCheckout字段
   *
   */
  fun enableExpressCheckout(country: String): Observable<ResponseBody>

}
