package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogetherProduct
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery

/**
 * PDP Screen Side Effects
 *
 * SideEffects are one-time events that don't need to persist in the UI state.
 * Examples: navigation, showing toasts, tracking analytics, etc.
 */
sealed interface PdpSideEffect {
    // ==================== Add to Wishlist ====================
    data class AddToWishlist(val buttonType: AddToListButtonType) : PdpSideEffect

    // ==================== Scroll ====================
    data object ScrollToOverview : PdpSideEffect
    /**
     * These scroll events are data objects with no payload, so two emissions of the same one are
     * equal. Any consumer that drops repeated equal values would ignore a second request to scroll
     * to the same section.
     */
    data object ScrollToReview : PdpSideEffect
    /**
     * The sealed interface forces every exhaustive `when` to list each scroll target. Adding a new
     * section target here means updating those handlers too.
     */
    data object ScrollToDetail : PdpSideEffect

    // ==================== Share ====================
    data object StartShare : PdpSideEffect

    /**
     * Submit product comparison feedback result
     */
    data class SubmitComparisonFeedback(val isSuccess: Boolean) : PdpSideEffect

    // ==================== Tamara ====================
    data class ClickTamara(val detail: ProductDetailBeanV3) : PdpSideEffect

    // ==================== iTest Tip ====================
    /**
     * Show iTest Tip dialog
     */
    data object ShowITestTip : PdpSideEffect

    // ==================== Clearance Tip ====================
    /**
     * Show Clearance Tip dialog
     */
    data object ShowClearanceTip : PdpSideEffect

    // ==================== Ratings Popup ====================
    /**
     * Open Write Review
     */
    data object OpenWriteReview : PdpSideEffect

    /**
     * Navigate to QnA Compose page
     */
    data object NavigateToQnA : PdpSideEffect

    // ==================== Subscription ====================
    data class SetupSubscription(val subscription: Subscription?) : PdpSideEffect
    /**
     * Carries the same nullable Subscription as SetupSubscription, so the collector can tell setup
     * from manage only by the event type. It must also handle a null subscription rather than
     * assume one is present.
     */
    data class ManageSubscription(val subscription: Subscription?) : PdpSideEffect

    // ==================== Frequently Buy Together ====================
    data class BuyFrequentlyTogether(
        val selectedProducts: List<FrequentlyPurchasedTogetherProduct>,
        val totalWithSign: String
    ) : PdpSideEffect

    // ==================== Notify Me ====================
    data object AddNotifyMe : PdpSideEffect
    /**
     * Add and remove are separate objects rather than one event with a Boolean. An exhaustive
     * `when` over this sealed interface must therefore handle each one explicitly.
     */
    data object RemoveNotifyMe : PdpSideEffect

    // ==================== Gallery ====================
    data class ClickGalleryPage(val page: Int) : PdpSideEffect

    // ==================== Navigation ====================
    /**
     * Navigate to a brand PLP page
     *
     * @property url The brand URL
     */
    data class NavigateToBrandPLP(val url: String) : PdpSideEffect

    /**
     * Navigate to search landing page
     */
    data object NavigateToSearchLanding : PdpSideEffect

    /**
     * Navigate to product detail page (PDP).
     * Used when clicking on similar items or other products.
     *
     * @property pid Product ID to navigate to
     * @property index Index for position-based navigation
     * @property location Location identifier
     * @property sponsored Whether the product is sponsored
     */
    data class NavigateToPdp(
        val pid: Int,
        val index: Int,
        val location: String,
        val sponsored: Boolean
    ) : PdpSideEffect

    /**
     * Emitted when product detail is loaded.
     */
    data class ProductDetailLoaded(val product: ProductDetailBeanV3) : PdpSideEffect

    /**
     * Emitted when product detail fails to load.
     *
     * This is used for notifying the UI of loading errors, e.g.:
     * - Network errors
     * - Product not found
     * - Data corruption
     */
    data class ProductDetailLoadFailed(val throwable: Throwable) : PdpSideEffect

    /**
     * Navigate to ViewOrder page for the given order.
     *
     * @property orderHistory The order to navigate to, or null
     */
    data class ViewOrder(val orderHistory: GetRecentPurchaseInfoQuery.OrderHistory?) : PdpSideEffect

    // ==================== Split Order Free Shipping ====================
    /**
     * Show Split Order Free Shipping tooltip dialog
     */
    data object ShowSplitOrderFreeShippingToolTip : PdpSideEffect

    /**
     * View similar item
     *
     * @property item The ProductCardV5Data of the viewed item
     * @property index The position of the item
     */
    data class ViewSimilarItem(
        val item: ProductCardV5Data,
        val index: Int
    ) : PdpSideEffect

    // ==================== AWS Ad Click ====================
    data class SendAWSEvent(val bUrl: String?) : PdpSideEffect

    // ==================== General ====================
    data class ShowToast(val errorType: String, val message: String) : PdpSideEffect

    /**
     * Open deep link
     *
     * @property url The deep link URL to open
     */
    data class OpenDeepLink(val url: String?) : PdpSideEffect
}
