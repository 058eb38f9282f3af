/*
 * Defines the closed set of cart actions as one sealed interface, with each subtype carrying only
 * the payload its action needs. Actions with no parameters are data objects, so every reference to
 * one is the same singleton; actions with payloads are data classes, compared field by field.
 * Because the hierarchy is sealed, a `when` over CartIntent used as an expression must cover each
 * subtype or add an else branch, so a new subtype here forces each such handler to change. Payload
 * types come from the cart model package, plus ShippingAddress from the checkout order-review
 * model.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.model.BOGOAppliedGroup
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.model.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

/**
 * Sealed, so direct subtypes may only be declared in this module and package, and the nested ones
 * below are its members.
 */
sealed interface CartIntent {
    /**
     * locationDetail falls back to "cart input form" when a caller omits it. Both callbacks are
     * nullable and default to null, so a consumer must null-check before invoking either. Data
     * class equality compares the lambdas by reference, so two ApplyCoupon values with the same
     * code but separately created callbacks are not equal.
     */
    data class ApplyCoupon(
        val couponCode: String,
        val module: String,
        val locationDetail: String = "cart input form",
        val onSuccess: ((Any?) -> Unit)? = null,
        val onFail: ((Throwable?) -> Unit)? = null
    ) : CartIntent

    data class ToggleCheckBox(val lineItem: LineItemViewState) : CartIntent
    data object ToggleAllCheckBox : CartIntent
    /**
     * Carries the new quantity together with the same line item, index and locationDetail trio
     * that DeleteProduct, SaveForLater and DeleteGift carry.
     */
    data class ChangeQuantity(val quantity: Int, val lineItem: LineItemViewState, val index: Int, val locationDetail: String) :
        CartIntent

    data object RefreshCart : CartIntent
    data class ScrollToPosition(val index: Int) : CartIntent
    data class ViewAllBuyingSection(val pid: String) : CartIntent
    data class DeleteProduct(val lineItem: LineItemViewState, val index: Int, val locationDetail: String) : CartIntent
    data class SaveForLater(val lineItem: LineItemViewState, val index: Int, val locationDetail: String) : CartIntent
    data object ClickIneligibleReasonLink : CartIntent
    data class AddRecommendationProductToCart(val index: Int, val locationDetail: String, val product: RecProduct) : CartIntent
    data class AddWaterfallProductToCart(val index: Int, val locationDetail: String, val product: CartRecommendationResponse.Product) : CartIntent
    /**
     * PdpDestination has no import, so it resolves from this same package, as do CartEvents and
     * PromoCodeViewData below.
     */
    data class OpenPdp(val pdpDestination: PdpDestination) : CartIntent
    data object EligibleAddOn : CartIntent
    data class ShowNewBOGOEligibleAddOn(val groupItem: GroupItem) : CartIntent
    data class ShowBOGOEligibleAddOn(val lineItem: LineItemViewState) : CartIntent
    data object FetchCountryDescription : CartIntent
    /**
     * lineItemDiscount may be null, while appliedBogoGroups is a non-null list that may still be
     * empty, so a consumer has to handle both cases.
     */
    data class ShowBOGODiscountDetail(
        val lineItemDiscount: LineItemDiscount?,
        val appliedBogoGroups: List<BOGOAppliedGroup>
    ) : CartIntent

    data object ShowBOGOASDiscountDetail : CartIntent
    data object ScrollToTop : CartIntent
    data class ShowHeatSensitiveDialog(val lineItem: LineItemViewState) : CartIntent
    data class SwitchShipment(val lineItem: LineItemViewState) : CartIntent
    /**
     * Wraps an existing CartEvents.CartToastEffect instead of raw text, so the toast's payload is
     * already built when this intent is created.
     */
    data class ShowToast(val cartEvents: CartEvents.CartToastEffect) : CartIntent
    data class ShowCantExpressCheckoutWithPaypal(val address: ShippingAddress) : CartIntent
    data object ChangeDestination : CartIntent
    data class SetShippingMethod(val id: String) : CartIntent
    data class OpenCountryAndPostCodeDrawer(val shippingCountry: ShippingRegionalInfo) : CartIntent
    data class UpdateRewardsOption(val rewardsOption: Int) : CartIntent
    data class DeleteGift(val lineItem: LineItemViewState, val index: Int, val locationDetail: String) : CartIntent

    /**
     * The combine-order state is nullable, so a handler can receive this intent with no state to
     * add.
     */
    data class AddCombineOrderToCart(val combineViewState: CombineOrderViewState?) : CartIntent
    data object HideCombineOrder : CartIntent
    data class NotifyMe(val lineItem: LineItemViewState) : CartIntent
    data class ApplyCountDiscount(val pid: String) : CartIntent
    data class ToggleSubscription(val lineItem: LineItemViewState) : CartIntent
    data class ShowNotificationMessage(val title: String, val message: String) : CartIntent
    data class ShowMoreProperties(val lineItem: LineItemViewState) : CartIntent
    data class PromoDetailClick(val orderDiscount: OrderDiscount?) : CartIntent
    data class DeleteRewardsCode(val rewardsCode: String) : CartIntent
    data object CloseInspiredByYourCart : CartIntent
    data object CloseTimeLimitedOffer : CartIntent
    data class CartWarning(val cartWarningMessage: WarningMessage) : CartIntent
    data class ShowPopupMessage(val cartWarningMessage: WarningMessage) : CartIntent

    data object HideAutoPromoCodeSection : CartIntent
    data class OnPromoCodeLinkClick(val data: PromoCodeViewData, val orderDiscount: OrderDiscount?, val where: String) : CartIntent
    data object CloseFreeShippingProgressBar : CartIntent
    /**
     * Holds a live BottomSheetDialogFragment instance, and Fragment's equality is identity, so two
     * ShowBottomSheet values are equal only when they wrap the same fragment object.
     */
    data class ShowBottomSheet(val fragment: BottomSheetDialogFragment) : CartIntent
    data class ClickSubscribeContent(val lineItem: LineItemViewState) : CartIntent
    data class ShowSubscribeDrawer(val lineItem: LineItemViewState) : CartIntent
    data object ExpandUnavailableProducts : CartIntent
    /**
     * Unlike ExpandUnavailableProducts, which carries nothing, collapsing carries a start index.
     */
    data class CollapseUnavailableProducts(val startIndex: Int) : CartIntent
    data class ShowQuantitySelector(val index: Int, val lineItem: LineItemViewState) : CartIntent
    data class ShowSimilar(val lineItem: LineItemViewState, val similarProducts: List<SimilarItemModel>) : CartIntent
    data class ReplaceWithProperty(val originalPid: String, val attributeValue: AttributeValue) : CartIntent
    data class DeleteCouponCode(val couponCode: String) : CartIntent
    /**
     * maxQuantity is a plain Int with no range check here, so zero or negative values pass through
     * unchanged to whatever handles this intent.
     */
    data class ShowQuantityLimitDesc(val maxQuantity: Int) : CartIntent
}
