/*
 * Defines the closed set of events raised by the product detail page: Update variants carry
 * visibility or state flags, while Click, Open and Buy variants carry the payload needed to act,
 * such as a product id, URL or selected items. Because the interface is sealed, a when expression
 * over these events can be exhaustive, so a new variant must be handled in every such when.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogetherProduct
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery

/**
 * UI events of the product detail page
 */
sealed interface PdpUiEvent {
  /**
   * Has no payload, so it can serve wherever an event value is required but nothing happened.
   */
  data object None : PdpUiEvent
  data class UpdateShareButtonState(val visible: Boolean = true) : PdpUiEvent

  data class UpdateViolationState(val reviewVisible: Boolean = true) : PdpUiEvent

  data class UpdateInfoGridState(val visible: Boolean = false) : PdpUiEvent

  /**
   * Only visible has a default, so every caller must pass added explicitly.
   */
  data class UpdateAddToWishState(
    val visible: Boolean = true,
    val added: Boolean
  ) : PdpUiEvent

  /**
   * The state is nullable, so this event can also carry no out-of-stock state at all.
   */
  data class UpdateOutOfStockSate(val oosState: OutOfStockState?) : PdpUiEvent

  data object ClickQnA : PdpUiEvent

  data object ClickRatingBar : PdpUiEvent

  data object LoadRelatedCategory : PdpUiEvent

  /**
   * Constructed with no argument, this event carries a null url.
   */
  data class OpenDeepLink(val url: String? = null) : PdpUiEvent

  data class OpenPdp(val pid: Int) : PdpUiEvent

  data object ClickAddToWishList : PdpUiEvent

  data object ClickShareButton : PdpUiEvent

  data class ClickGalleryPage(val page: Int) : PdpUiEvent
  data class ClickItemSimilarItem(val item: Product, val index: Int) : PdpUiEvent
  data class ClickTamara(val detail: ProductDetailBeanV3) : PdpUiEvent
  data class ClickViewOrder(val orderHistory: GetRecentPurchaseInfoQuery.OrderHistory?) : PdpUiEvent
  data class ClickManageSubscription(val subscription: Subscription?) : PdpUiEvent
  data class ClickSetupSubscription(val subscription: Subscription?) : PdpUiEvent
  /**
   * The total arrives as a preformatted string that includes its sign, not as a number.
   */
  data class BuyFrequentlyProducts(
    val selectedProducts: List<FrequentlyPurchasedTogetherProduct>,
    val totalWithSign: String
  ) : PdpUiEvent

  data object ClickWriteReview : PdpUiEvent

  data class ClickITestIcon(val deeplink: String) : PdpUiEvent
  data object ClickITestTip : PdpUiEvent
  data object ClickAuthenticTips : PdpUiEvent
  data object ClickClearanceTip : PdpUiEvent
  data object ClickBestByTips : PdpUiEvent
  data object ClickAddNotifyMe : PdpUiEvent
  data object ClickRemoveNotifyMe : PdpUiEvent
  data class ClickBrand(val url: String) : PdpUiEvent

}
