/*
 * Describes each entry of the cart screen as one case of a sealed, Compose-immutable state
 * hierarchy, so code that handles a state can branch over a closed set of cases. Every case
 * supplies a key and a stickyHeader flag, and most fill both from constructor defaults.
 * contentType falls back to the runtime simple class name, but the product-like cases override it
 * with a shared literal so they report one common value. Being data classes or a data object, two
 * states with equal fields compare equal, which is what lets an unchanged entry be recognised as
 * the same value.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.Immutable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.carticl.domain.PromoCodeViewData
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterState
import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner
import com.melvovan.mobile.prepay.carticl.ui.views.Item

/**
 * The annotation is a promise to Compose that instances do not change after construction, so it
 * may skip work when an equal state is passed again; it is not checked, and the List fields are
 * only read-only views.
 */
@Immutable
sealed interface CartItemState {

    // Content type defaults to the concrete state's simple class name
    val contentType: String
        get() = javaClass.simpleName

    /**
     * Cases that give key a default share that one string across every instance that does not
     * override it, while per-item cases (Product, ShipmentHeader, UnavailableProduct and the like)
     * have no default and force the caller to supply one.
     */
    val key: String

    /**
     * Only ShipmentHeader, StickyHeaderOverlay and WaterfallTabs default this to true; every other
     * case defaults to false.
     */
    val stickyHeader: Boolean

    /**
     * products defaults to an empty list, so this state can be built without any recommendations;
     * its key differs from FreeShipping's "cart_free_shipping", so the two never share a key
     * through defaults.
     */
    data class CartFreeShippingWithRecommendations(
        val ratio: Int,
        val gap: String,
        val tooltip: String,
        val isAddOnEnabled: Boolean,
        val priceRanges: List<FreeShippingPriceRanges.PriceRange>,
        val products: List<RecProduct> = emptyList(),
        override val key: String = "cart_free_shipping_phase2",
        override val stickyHeader: Boolean = false,
    ) : CartItemState

    /**
     * Carries no payload, only its key and sticky flag, so equality between two default instances
     * always holds.
     */
    data class CartProductsBoundaryAnchor(
        override val stickyHeader: Boolean = false,
        override val key: String = "CartProductsBoundaryAnchor",
    ) : CartItemState

    data class CombineOrder(
        val mode: CombineOrderViewState,
        override val key: String = "cart_combine_order",
        override val stickyHeader: Boolean = false,
    ) : CartItemState

    /**
     * shippingMethodList and weightTotal are nullable, so consumers must handle their absence,
     * while shippingRegionalInfo is always required.
     */
    data class Estimates (val shippingMethodList: List<ShippingMethod>?, val shippingRegionalInfo: ShippingRegionalInfo, val weightTotal: String?, override val key: String = "cart_estimates", override val stickyHeader: Boolean = false) : CartItemState

    /**
     * Its default key "cart_item" is unrelated to cartEmpty's "CartEmpty"; the two are distinct
     * cases with distinct keys.
     */
    data class Empty (val unavailableProductsQuantity: Int, val subscriptionDiscount: String?, override val key: String = "cart_item", override val stickyHeader: Boolean = false) : CartItemState

    /**
     * Pinning contentType to a literal keeps the value "GWPPromoBanner" fixed even if the class
     * were renamed, whereas the default would follow the new name.
     */
    data class GWPPromoBanner (val gwpPromos: List<PromoProduct>, override val key: String = "GWPPromoBanner", override val stickyHeader: Boolean = false, override val contentType: String = "GWPPromoBanner") :
        CartItemState

    /**
     * Shares the "CartProductContent" content type with GroupProductItem, Product and
     * ShipmentProductItem, so all four report the same value despite different classes.
     */
    data class GiftProductItem(
        val lineItem: LineItemViewState,
        val isSplitShipment: Boolean,
        override val key: String, override val stickyHeader: Boolean = false,
        override val contentType: String = "CartProductContent",
    ) : CartItemState

    data class GroupProductItem(
        val groupItem: GroupItem,
        val orderDiscount: OrderDiscount?,
        override val key: String, override val stickyHeader: Boolean = false,
        override val contentType: String = "CartProductContent",
    ) : CartItemState

    data class InspiredByYour(
        val products: List<RecProduct>,
        val hasMore: Boolean,
        override val key: String = "cart_inspired_by_you",
        override val stickyHeader: Boolean = false,
    ) : CartItemState

    /**
     * index is stored beside key, so the same product at a different position yields an unequal
     * state.
     */
    data class Product(
        val index: Int,
        val lineItem: LineItemViewState,
        override val key: String,
        override val stickyHeader: Boolean = false,
        /** Products use a fixed content type instead of the class name. */
        override val contentType: String = "CartProductContent"
    ) : CartItemState

    data class PromoCode(
        val orderDiscount: OrderDiscount?,
        val promoCode: PromoCodeViewData,
        val selectedQuantity: Int,
        override val key: String = "cart_promo_code",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    data class LevelError(
        val cartLevelErrors: List<CartError>,
        val stateRestrictions: List<StateRestriction>,
        override val key: String = "cart_level_error",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    /**
     * Saved for later section.
     */
    data class SavedForLaterSection(
        val savedForLaterItems: List<Item>,
        val savedForLaterState: SavedForLaterState,
        override val stickyHeader: Boolean = false,
        override val key: String = "SavedForLaterSection"
    ) : CartItemState

    /**
     * Promo retention section.
     */
    data class PromoRetention(
        val orderTotalAmount: Double,
        val orderTotalFormat: String,
        val model: PromoRetentionModel,
        override val key: String = "cart_promo_retention",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    /**
     * Shipment header item.
     */
    data class ShipmentHeader(
        val shipmentViewState: ShipmentViewState,
        override val key: String,
        override val stickyHeader: Boolean = true
    ) : CartItemState

    /**
     * Same shared content type as Product, though its line-item field is named lineItemViewState
     * rather than lineItem.
     */
    data class ShipmentProductItem(
        val index: Int,
        val lineItemViewState: LineItemViewState,
        override val key: String,
        override val stickyHeader: Boolean = false,
        override val contentType: String = "CartProductContent",
    ) : CartItemState

    data class ShopEligibleWithRecommendations(
        val message: String,
        val ratio: Int,
        val tooltip: String,
        val products: List<RecProduct>,
        val isAddonEnabled: Boolean,
        val showShopEligibleItemsAddon: Boolean,
        val location: String,
        val promoCode: String? = null,
        override val key: String = "cart_promo_progress_with_recommendation_product_carousel",
        override val stickyHeader: Boolean = false,
    ) : CartItemState

    /**
     * Sticky by default and carrying no data, so all default instances are equal and share one
     * key.
     */
    data class StickyHeaderOverlay(
        override val stickyHeader: Boolean = true,
        override val key: String = "StickyHeaderOverlay"
    ) : CartItemState

    data class Summary(
        val productQuantity: Int,
        val hasActivePromoCode: Boolean,
        override val key: String = "cart_summary",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    data class TimeLimitedOffer(
        val products: List<RecProduct>,
        val hasMore: Boolean,
        override val key: String = "cart_time_limited_offer",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    /**
     * Holds both unavailableStartIndex and its own index along with two quantities; none of them
     * has a default, so the caller must compute every one.
     */
    data class UnavailableProduct(
        val unavailableStartIndex: Int,
        val lineItemViewState: LineItemViewState,
        val index: Int,
        val unavailableQuantity:Int,
        val productListQuantity:Int,
        override val key: String,
        override val stickyHeader: Boolean = false): CartItemState

    data class WaterfallList(val products: List<CartRecommendationResponse.Product>,
                             override val stickyHeader: Boolean = false,
                             override val key: String = "WaterfallList"): CartItemState

    data class UnavailableThumbnail(
        val unavailableQuantity: Int,
        val unavailableItems: List<LineItemViewState>,
        override val key: String = "cart_unavailable_thumbnail",
        override val stickyHeader: Boolean = false): CartItemState

    /**
     * The lowercase name means its default contentType is "cartEmpty" while its key is
     * "CartEmpty"; isShowEmptyIcon is nullable with a false default, so null is a third state
     * callers can pass.
     */
    data class cartEmpty(override val stickyHeader: Boolean = false, val isShowEmptyIcon: Boolean? = false, override val key: String = "CartEmpty"): CartItemState

    /**
     * As a data object there is exactly one instance, with value-style toString and equals; its
     * contentType resolves to "TopAnchor" from the class name, matching its key.
     */
    data object TopAnchor : CartItemState {
        override val key: String = "TopAnchor"
        override val stickyHeader: Boolean = false
    }

    data class UnlockEligible(
        val subtotal: String,
        val hitLimitRatio: Int,
        val showShopEligibleItemsAddon: Boolean,
        val message: String,
        override val key: String = "cart_unlock_eligible",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    data class PromoProgress(
        val promoProgressbar: PromoProgressbar,
        override val key: String = "cart_promo_progress",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    data class FreeShipping(
        val hitLimitRatio: Int,
        val freeShippingGap: String,
        val message: String,
        override val key: String = "cart_free_shipping",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    data class ShippingPromo(
        val shippingPromoBanner: ShippingPromoBanner,
        override val key: String = "cart_shipping_promo",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    /**
     * The key "WaterfallStateSection" does not match the class name, so its contentType
     * ("WaterfallLoadingSection") and key differ.
     */
    data class WaterfallLoadingSection(override val stickyHeader: Boolean = false, override val key: String = "WaterfallStateSection"): CartItemState

    data class WaterfallStartLine(override val stickyHeader: Boolean = false, override val key: String = "WaterfallStartLine"):
        CartItemState

    /**
     * Sticky by default, unlike the other waterfall cases; tabResourceList holds plain Int values
     * and recommendedIndex has no default.
     */
    data class WaterfallTabs(val tabResourceList: List<Int>,
                             val recommendedIndex: Int,
                             override val stickyHeader: Boolean = true,
                             override val key: String = "WaterfallTabs"): CartItemState
}
