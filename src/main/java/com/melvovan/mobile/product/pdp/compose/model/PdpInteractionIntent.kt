/*
 * Defines the sealed set of user interactions on the product detail page as intents under
 * PdpIntent. Payload-free events are data objects whose toString returns the bare name. Events
 * that need context are data classes carrying it, such as a page number, selected ids, a product
 * bean or a nullable subscription. Because the interface is sealed, a `when` over it inside this
 * module can be exhaustive without an else branch.
 */
package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.chatbot.SageBotEntrance
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery

/**
 * User interactions and actions
 *
 */
sealed interface PdpInteractionIntent : PdpIntent {

    /**
     * As a data object it is a single instance, so every ClickOverview compares equal and the
     * object holds no state.
     */
    data object ClickOverview : PdpInteractionIntent {
        override fun toString() = "ClickOverview"
    }

    data object ClickRatingBar : PdpInteractionIntent {
        override fun toString() = "ClickRatingBar"
    }

    data object ClickDetail : PdpInteractionIntent {
        override fun toString() = "ClickDetail"
    }

    data object ClickQnA : PdpInteractionIntent {
        override fun toString() = "ClickQnA"
    }

    data object ClickSearchButton : PdpInteractionIntent {
        override fun toString() = "ClickSearchButton"
    }

    data object ClickWriteReview : PdpInteractionIntent {
        override fun toString() = "ClickWriteReview"
    }

    data object ClickShareButton : PdpInteractionIntent {
        override fun toString() = "ClickShareButton"
    }

    data class ClickGalleryPage(
        val page: Int
    ) : PdpInteractionIntent

    /**
     * Holds the full list of selected ids after the click, not just the one toggled, so order and
     * duplicates are whatever the sender passes.
     */
    data class ClickCheckBox(
        val selectedIds: List<String>
    ) : PdpInteractionIntent

    data class ClickTamara(
        val detail: ProductDetailBeanV3
    ) : PdpInteractionIntent

    data class ClickBrand(
        val url: String
    ) : PdpInteractionIntent

    data class ClickComparisonFeedback(
        val isSuccess: Boolean
    ) : PdpInteractionIntent

    /**
     * orderHistory may be null, so a receiver must handle a view-order click that has no order
     * attached.
     */
    data class ClickViewOrder(
        val orderHistory: GetRecentPurchaseInfoQuery.OrderHistory?
    ) : PdpInteractionIntent

    /**
     * Manage and setup both carry a nullable Subscription and differ only by type, so a handler
     * tells them apart by class rather than by payload.
     */
    data class ClickManageSubscription(
        val subscription: Subscription?
    ) : PdpInteractionIntent

    data class ClickSetupSubscription(
        val subscription: Subscription?
    ) : PdpInteractionIntent

    data object ClickClearanceTip : PdpInteractionIntent {
        override fun toString() = "ClickClearanceTip"
    }

    data object ClickAddNotifyMe : PdpInteractionIntent {
        override fun toString() = "ClickAddNotifyMe"
    }

    data object ClickRemoveNotifyMe : PdpInteractionIntent {
        override fun toString() = "ClickRemoveNotifyMe"
    }

    data object DisplayITestTip : PdpInteractionIntent {
        override fun toString() = "DisplayITestTip"
    }

    data object DisplayQualityPickPopup : PdpInteractionIntent {
        override fun toString() = "DisplayQualityPickPopup"
    }

    data object DisplaySplitOrderFreeShippingTooltip : PdpInteractionIntent {
        override fun toString() = "DisplaySplitOrderFreeShippingTooltip"
    }

    /**
     * All three fields default to null, so DisplayCertificationTooltip() is valid, and two
     * instances are equal only when title, content and icon all match.
     */
    data class DisplayCertificationTooltip(
        val title: String? = null,
        val content: String? = null,
        val icon: String? = null
    ) : PdpInteractionIntent

    data object DismissCertificationTooltip : PdpInteractionIntent {
        override fun toString() = "DismissCertificationTooltip"
    }

    data object DismissITestTip : PdpInteractionIntent {
        override fun toString() = "DismissITestTip"
    }

    data object DismissQualityPickPopup : PdpInteractionIntent {
        override fun toString() = "DismissQualityPickPopup"
    }

    /**
     * The onHyperLinkClick lambda is part of the generated equals, so two tooltips with identical
     * text but separately created lambdas compare unequal.
     */
    data class DisplayTooltip(
        val title: String?,
        val content: String?,
        val description: String? = null,
        val onHyperLinkClick: ((String) -> Unit)? = null
    ) : PdpInteractionIntent

    data object DismissTooltip : PdpInteractionIntent {
        override fun toString() = "DismissTooltip"
    }

    data class ClickAddToWishList(val buttonType: AddToListButtonType) : PdpInteractionIntent

    /**
     * index travels with the card data so the receiver knows the tapped position without searching
     * the list.
     */
    data class ClickItemSimilarItem(val item: ProductCardV5Data, val index: Int) : PdpInteractionIntent

    /**
     * sponsored and location travel with pid and index, so opening another product keeps where and
     * how it was shown.
     */
    data class OpenPdp(val pid: Int, val index: Int, val location: String, val sponsored: Boolean) : PdpInteractionIntent

    data class SendAWSEvent(val bUrl: String?) : PdpInteractionIntent

    data class ApplyPublicPCode(val code: String) : PdpInteractionIntent

    data class OpenDeepLink(
        val url: String? = null
    ) : PdpInteractionIntent

    /**
     * initialQuestion defaults to null, so the drawer can be opened from an entrance with no
     * preset question.
     */
    data class OpenChatDrawer(
        val entrance: SageBotEntrance,
        val initialQuestion: String? = null,
    ) : PdpInteractionIntent

    data class SageBotEntranceShown(
        val entrance: SageBotEntrance,
    ) : PdpInteractionIntent

    /**
     * Unlike OpenChatDrawer it carries no entrance, so a dismiss cannot tell which entrance opened
     * the drawer.
     */
    data object DismissChatDrawer : PdpInteractionIntent {
        override fun toString() = "DismissChatDrawer"
    }
}
