/*
 * Defines the closed set of actions the cart screen can be asked to perform as one sealed
 * hierarchy. Actions that need no context are singleton data objects, and actions that need
 * context carry it as data class properties. Because the interface is sealed, a `when` expression
 * over CartIntent can be exhaustive without an else branch, so adding a case makes every such
 * expression handle it before the code compiles. Data classes compare by value, so two intents
 * built from equal payloads are equal.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ksa.model.PromoCodeViewData
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination

/**
 * Being sealed, every implementation has to be declared in this module and package, so the cases
 * listed here are the only ones a `when` must cover.
 */
sealed interface CartIntent {
    data object EligibleAddOn : CartIntent
    data object AddPromoCode : CartIntent
    data object CloseFreeShippingProgressBar : CartIntent
    data object CloseInspiredByYourCart : CartIntent
    data object CloseTimeLimitedOffer : CartIntent
    data object CollapseUnavailableProducts : CartIntent
    data object ExpandUnavailableProducts : CartIntent
    data object HideCombineOrder : CartIntent
    data object HideAutoPromoCodeSection : CartIntent
    data object ToggleBatchMode : CartIntent
    data object ToggleAllCheckBox : CartIntent
    data object ChangeDestination : CartIntent
    data object ShowBOGOASDiscountDetail : CartIntent
    data object ScrollToTop : CartIntent
    data object ClickIneligibleReasonLink : CartIntent

    data object RefreshCart : CartIntent
    data object FetchCountryDescription : CartIntent

    data class ShowNotificationMessage(val title: String, val message: String) : CartIntent
    data class ScrollToCartItem(val name: String) : CartIntent
    /**
     * The payload is a live fragment instance; Fragment's equals is final and identity-based, so
     * two ShowBottomSheet intents are equal only when they hold the same fragment object.
     */
    data class ShowBottomSheet(val fragment: BottomSheetDialogFragment) : CartIntent
    data class CartWarning(val cartWarningMessage: WarningMessage) : CartIntent
    data class ShowCantExpressCheckoutWithPaypal(val address: ShippingAddress) : CartIntent
    data class ShowPopupMessage(val cartWarningMessage: WarningMessage) : CartIntent
    data class ShowBOGODiscountDetail(val groupItem: GroupItem) : CartIntent
    data class NotifyMe(val lineItem: LineItemViewState) : CartIntent
    data class ShowSimilar(
        val lineItem: LineItemViewState, val similarProducts: List<SimilarItemModel>
    ) : CartIntent
    /**
     * orderDiscount is nullable, so whoever handles this intent has to cope with a click that has
     * no discount attached.
     */
    data class PromoDetailClick(val orderDiscount: OrderDiscount?) : CartIntent
    /**
     * The two add-to-cart intents share index and locationDetail and differ only in the product
     * type they carry; nothing here checks that index is within any list's bounds.
     */
    data class AddWaterfallProductToCart(
        val index: Int,
        val locationDetail: String,
        val product: CartRecommendationResponse.Product
    ) : CartIntent
    data class AddRecommendationProductToCart(
        val index: Int,
        val locationDetail: String,
        val product: RecProduct,
    ) : CartIntent

    /**
     * The combine-order state may be null, and that case reaches the handler unchanged.
     */
    data class AddCombineOrderToCart(val combineViewState: CombineOrderViewState?) : CartIntent

    data class SwitchShipment(val lineItem: LineItemViewState) : CartIntent
    data class ShowMoreProperties(val lineItem: LineItemViewState) : CartIntent
    data class ToggleCheckBox(val lineItem: LineItemViewState) : CartIntent
    /**
     * CartEvents is used without an import, so it resolves from this same package.
     */
    data class ShowToast(val cartEvents: CartEvents.CartToastEffect) : CartIntent
    data class DeleteProduct(
        val lineItem: LineItemViewState, val index: Int, val locationDetail: String,
    ) : CartIntent

    data class SaveForLater(
        val lineItem: LineItemViewState, val index: Int, val locationDetail: String,
    ) : CartIntent

    /**
     * The requested quantity is stored as given, with no check for zero, negative values or any
     * maximum.
     */
    data class ChangeQuantity(
        val quantity: Int,
        val lineItem: LineItemViewState,
        val index: Int,
        val locationDetail: String

    ) : CartIntent

    data class SetShippingMethod(val id: String) : CartIntent
    data class ReplaceWithProperty(val originalPid: String, val attributeValue: AttributeValue) : CartIntent
    data class ViewAllBuyingSection(val pid: String) : CartIntent

    data class ToggleSubscription(val lineItem: LineItemViewState) : CartIntent
    data class ClickSubscriptionTitle(val lineItem: LineItemViewState) : CartIntent
    data class ClickSubscribeContent(val lineItem: LineItemViewState) : CartIntent
    data class ClickSubscribeFrequency(val lineItem: LineItemViewState) : CartIntent
    data class OpenCountryAndPostCodeDrawer(val shippingCountry: ShippingRegionalInfo) : CartIntent
    data class ShowQuantitySelector(val index: Int, val lineItem: LineItemViewState) : CartIntent
    /**
     * maxQuantity is carried as a plain Int with no range enforced by this type.
     */
    data class ShowQuantityLimitDesc(val maxQuantity: Int) : CartIntent
    data class ShowHeatSensitiveDialog(val lineItem: LineItemViewState) : CartIntent
    data class OpenPdp(val pdpDestination: PdpDestination) : CartIntent
    data class ApplyCountDiscount(val pid: String) : CartIntent
    data class ShowBOGOEligibleAddOn(val lineItem: LineItemViewState) : CartIntent

    data class OnPromoCodeLinkClick(
        val data: PromoCodeViewData,
        val orderDiscount: OrderDiscount?,
        val where: String
    ) : CartIntent

    /**
     * locationDetail defaults to "cart input form", but cartEvent after it has no default, so a
     * caller that skips locationDetail must pass cartEvent by name.
     */
    data class ApplyCoupon(
        val couponCode: String,
        val module: String,
        val locationDetail: String = "cart input form",
        val cartEvent: CartEvents.CartCouponCallback
    ) : CartIntent

    /**
     * Coupon codes and rewards codes are removed through separate intents, each carrying only the
     * code string.
     */
    data class DeleteCouponCode(val couponCode: String) : CartIntent

    data class DeleteRewardsCode(val rewardsCode: String) : CartIntent
}
