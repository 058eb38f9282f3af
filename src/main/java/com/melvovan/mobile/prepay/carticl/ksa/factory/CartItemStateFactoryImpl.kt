/*
 * Turns a CartViewState into the ordered list of CartItemState rows that the cart screen shows.
 * create picks one of two layouts: version 3 groups products under shipment headers, and every
 * other version uses a flat product list. Each builder appends into one shared mutable list by
 * calling small add helpers in a fixed order, so the order of those calls is the on-screen order.
 * Every helper catches its own exceptions and reports them through HandleExceptionUtils, so a
 * failing section is skipped while the rows before and after it are still built. Only the
 * saved-for-later section reads global state (CartComponents.store); every other section reads
 * only the passed view state.
 */
package com.melvovan.mobile.prepay.carticl.ksa.factory

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.model.ShipmentViewState
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallModel

import okhttp3.internal.toImmutableList
import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

class CartItemStateFactoryImpl : CartItemStateFactory {

    /**
     * Returns a read-only copy of the built list. It returns null only when an exception reaches
     * this level, because the builders and helpers already catch failures inside their own
     * sections.
     */
    override fun create(viewState: CartViewState): List<CartItemState>? =
        try {
            val items = mutableListOf<CartItemState>()

            when {
                // Only an exact version of 3 takes the shipment-grouped layout; 2, 1, 0 and any
                // other number all fall through to the flat layout.
                viewState.version == 3 -> buildV3Content(items, viewState)
                else -> buildV2Content(items, viewState)
            }

            items.toImmutableList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("create", e, "Checkout")
            null
        }

    /**
     * Builds the version 3 layout. After the shared top rows it adds the shipment-grouped
     * products, then a StickyHeaderOverlay, then unavailable items and the products boundary
     * anchor. It has no flat gift rows, no flat product rows and no shipping estimates. If an
     * inline step such as building Summary throws, the rows added so far stay in the list and the
     * remaining steps are skipped.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun buildV3Content(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            items += CartItemState.TopAnchor
            addPromoRetention(items, viewState)
            addCombineOrder(items, viewState)
            addEmptyState(items, viewState)
            addCartLevelErrors(items, viewState)
            addGWPPromoBanner(items, viewState)
            addMarketingCarousels(items, viewState)
            // Summary here, like PromoCode later, is added only when available products exist.
            // addEmptyState is added only when they don't, so on a given build the list holds
            // either the empty row or the summary row, never both.
            if (!viewState.isAvailableProductListEmpty) {
                items += CartItemState.Summary(
                    productQuantity = viewState.availableQuantity,
                    hasActivePromoCode = viewState.hasActivePromoCode,
                )
            }
            addPromotionBanners(items, viewState)
            addV3ShipmentSection(items, viewState)
            items += CartItemState.StickyHeaderOverlay()
            addUnavailableSection(items, viewState)
            items += CartItemState.CartProductsBoundaryAnchor()
            addPromoCode(items, viewState)
            addSavedForLaterSection(items)
            addWaterfallSection(items, viewState.waterfallLoadState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildV3Content", e, "Checkout")
        }
    }

    /**
     * Builds the flat layout. It uses the same top rows as version 3, then adds flat gift rows and
     * group/product rows before the unavailable items. Shipping estimates follow the promo code
     * row, and saved-for-later and the waterfall close the list in both layouts.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun buildV2Content(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            items += CartItemState.TopAnchor
            addPromoRetention(items, viewState)
            addCombineOrder(items, viewState)
            addEmptyState(items, viewState)
            addCartLevelErrors(items, viewState)
            addGWPPromoBanner(items, viewState)
            addMarketingCarousels(items, viewState)
            if (!viewState.isAvailableProductListEmpty) {
                items += CartItemState.Summary(
                    productQuantity = viewState.availableQuantity,
                    hasActivePromoCode = viewState.hasActivePromoCode,
                )
            }
            addPromotionBanners(items, viewState)
            addV2GiftItems(items, viewState)
            addV2AvailableProducts(items, viewState)
            addUnavailableSection(items, viewState)
            items += CartItemState.CartProductsBoundaryAnchor()
            addPromoCode(items, viewState)
            addShippingEstimates(items, viewState)
            addSavedForLaterSection(items)
            addWaterfallSection(items, viewState.waterfallLoadState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildV2Content", e, "Checkout")
        }
    }

    /**
     * Nothing is added when the store has no saved-for-later state. When the item getter returns
     * null, an empty list is passed instead.
     */
    private fun addSavedForLaterSection(items: MutableList<CartItemState>) {
        try {
            // The section's state type is the one the cart store keeps (CartComponents.store).
            val savedForLaterState =
                CartComponents.store.savedForLaterState ?: return
            val savedForLaterItems =
                savedForLaterState.getSavedForLaterItems().orEmpty()
            // The section is always added, even with no saved items, and gets the state itself.
            items += CartItemState.SavedForLaterSection(
                savedForLaterItems = savedForLaterItems,
                savedForLaterState = savedForLaterState,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addSavedForLaterSection", e, "Checkout")
        }
    }

    private fun addWaterfallSection(
        items: MutableList<CartItemState>,
        waterfallState: DataState<CartWaterfallModel>?,
    ) {
        try {
            // A Loading state adds a single placeholder row. Success adds rows only when it has
            // products. A null state or any other DataState adds nothing.
            when (waterfallState) {
                is DataState.Loading -> {
                    items += CartItemState.WaterfallLoadingSection()
                }

                is DataState.Success -> {
                    val model = waterfallState.payload
                    val products = model.products

                    // For example, a Success state with 8 products and 2 chips gives three rows:
                    // start line, tabs, list. With 8 products and no chips it gives two rows:
                    // start line and list.
                    if (products.isNotEmpty()) {
                        items += CartItemState.WaterfallStartLine()

                        if (!model.getChips().isNullOrEmpty()) {
                            items += CartItemState.WaterfallTabs(
                                tabResourceList = model.getChips().orEmpty(),
                                recommendedIndex = model.recommendedIndex,
                            )
                        }

                        items += CartItemState.WaterfallList(products = products)
                    }
                }

                else -> Unit
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addWaterfallSection", e, "Checkout")
        }
    }

    /**
     * Adds at most one carousel, chosen by the active recommendation type. Each carousel gets at
     * most the first five recommended products. For example, 7 products give 5 shown with hasMore
     * true, while exactly 5 give all 5 with hasMore false.
     */
    private fun addMarketingCarousels(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            val activePromoProgressBarType = viewState.activeRecommendationType
            if (activePromoProgressBarType == RecommendationType.InspiredByYourCart.type) {
                items += CartItemState.InspiredByYour(
                    products = viewState.recommendedProductList.take(5),
                    hasMore = viewState.recommendedProductList.size > 5,
                )
            } else if (activePromoProgressBarType == RecommendationType.TimeLimitedOffer.type) {
                items += CartItemState.TimeLimitedOffer(
                    products = viewState.recommendedProductList.take(5),
                    hasMore = viewState.recommendedProductList.size > 5,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addMarketingCarousels", e, "Checkout")
        }
    }

    /**
     * The row needs both the visibility flag and a non-null combine-order state. If either one is
     * missing, no row is added.
     */
    private fun addCombineOrder(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            if (viewState.isCombineOrderVisible) {
                viewState.combineOrderViewState?.let { combineOrderViewState ->
                    items += CartItemState.CombineOrder(combineOrderViewState)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addCombineOrder", e, "Checkout")
        }
    }

    /**
     * The row appears only when a retention model exists. The order total amount and format are
     * passed along unchanged.
     */
    private fun addPromoRetention(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            val promoRetentionModel = viewState.promoRetentionModel
            if (promoRetentionModel != null) {
                items += CartItemState.PromoRetention(
                    orderTotalAmount = viewState.orderTotalAmount,
                    orderTotalFormat = viewState.orderTotalFormat,
                    model = promoRetentionModel,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addPromoRetention", e, "Checkout")
        }
    }

    /**
     * One LevelError row holds both lists. It is added when either list has entries, and a null
     * list is replaced by an empty one, so the row never receives null.
     */
    private fun addCartLevelErrors(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            val hasCartLevelErrors = !viewState.cartLevelErrors.isNullOrEmpty()
            val hasStateRestrictions = !viewState.stateRestrictions.isNullOrEmpty()
            if (hasCartLevelErrors || hasStateRestrictions) {
                items += CartItemState.LevelError(
                    cartLevelErrors = viewState.cartLevelErrors ?: emptyList(),
                    stateRestrictions = viewState.stateRestrictions ?: emptyList(),
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addCartLevelErrors", e, "Checkout")
        }
    }

    /**
     * Adds at most one banner, because the branches are tested in order and only the first match
     * runs. Missing numbers default to 0 and missing texts to an empty string. The promo progress
     * and shipping promo branches add nothing when their payload is null, even when their type is
     * active.
     */
    private fun addPromotionBanners(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            val activePromoProgressBarType = viewState.activeRecommendationType
            if (activePromoProgressBarType == RecommendationType.ShopEligibleBanner.ordinal) {
                items += CartItemState.UnlockEligible(
                    subtotal = viewState.shopEligibleBannerTitle ?: "",
                    hitLimitRatio = viewState.shopEligibleBannerRatio ?: 0,
                    showShopEligibleItemsAddon = viewState.showShopEligibleItemsAddon,
                    message = viewState.shopEligibleBannerTooltip ?: "",
                )
            } else if (activePromoProgressBarType == RecommendationType.PromoProgressBar.ordinal) {
                viewState.promoProgressbar?.let { promoProgressbar ->
                    items += CartItemState.PromoProgress(promoProgressbar)
                }
            } else if (activePromoProgressBarType == RecommendationType.FreeShippingBanner.type) {
                items += CartItemState.FreeShipping(
                    hitLimitRatio = viewState.freeShippingRatio ?: 0,
                    freeShippingGap = viewState.freeShippingGap ?: "",
                    message = viewState.freeShippingBannerTooltip ?: "",
                )
            } else if (activePromoProgressBarType == RecommendationType.ShippingPromoBanner.type) {
                viewState.shippingPromoBanner?.let { promoInfoV2 ->
                    items += CartItemState.ShippingPromo(promoInfoV2)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addPromotionBanners", e, "Checkout")
        }
    }

    // ── V3-specific shipment section ──────────────────────────────────────────
    // V3 groups products by ShipmentViewState. Each shipment with any products emits
    // a header, its gift items, and its product items.

    private fun addV3ShipmentSection(items: MutableList<CartItemState>, viewState: CartViewState) {
        // A shipment that has neither line items nor gift items is skipped completely, including
        // its header. A null shipment list adds nothing.
        try {
            viewState.shipmentViewStateList?.forEach { shipment ->
                val hasProducts = !shipment.lineItems.isNullOrEmpty() ||
                        !shipment.giftLineItems.isNullOrEmpty()
                // Within each shipment the row order is header, then gift rows, then product rows.
                // The product index restarts at 0 for every shipment, and the shipment type is
                // included in keys so the same pid can appear in two shipments.
                if (hasProducts) {
                    items += CartItemState.ShipmentHeader(
                        shipmentViewState = shipment,
                        key = shipment.shipmentType ?: "",
                    )
                    addShipmentGiftItems(items, shipment)
                    // For example, a shipment with two line items gives ShipmentProductItem rows
                    // with index 0 and 1.
                    shipment.lineItems?.forEachIndexed { i, lineItem ->
                        items += CartItemState.ShipmentProductItem(
                            index = i,
                            lineItemViewState = lineItem,
                            key = "${shipment.shipmentType}_${lineItem.pid}",
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addV3ShipmentSection", e, "Checkout")
        }
    }

    // ── V2-specific product sections ──────────────────────────────────────────
    // V2 items are flat (no shipment grouping). groupSize offsets the index of
    // product items so index+size is unique across the combined group+ungrouped list.

    private fun addV2AvailableProducts(items: MutableList<CartItemState>, viewState: CartViewState) {
        // Group rows come first, and only group headers get the order discount. For example, 3
        // group entries followed by 2 products give the products index values 3 and 4. A null
        // group list counts as size 0.
        try {
            val groupSize = viewState.groupList?.size ?: 0
            viewState.groupList?.forEach { group ->
                items += CartItemState.GroupProductItem(
                    groupItem = group,
                    orderDiscount = if (group.isGroupHeader) viewState.orderDiscount else null,
                    key = group.lineItemView.pid,
                )
            }
            viewState.availableViewStateList?.forEachIndexed { i, product ->
                items += CartItemState.Product(
                    index = i + groupSize,
                    lineItem = product,
                    key = product.pid,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addV2AvailableProducts", e, "Checkout")
        }
    }

    // ── Shared sections ───────────────────────────────────────────────────────

    private fun addEmptyState(items: MutableList<CartItemState>, viewState: CartViewState) {
        // Passes the unavailable quantity and the percentage label, so the empty row can still
        // show these even when no products are available.
        try {
            if (viewState.isAvailableProductListEmpty) {
                items += CartItemState.Empty(
                    unavailableProductsQuantity = viewState.unavailableProductsQuantity,
                    subscriptionDiscount = viewState.percentageLabel,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addEmptyState", e, "Checkout")
        }
    }

    /**
     * The section is skipped when the unavailable count is 0 or less. When more than one item is
     * unavailable and the list is collapsed, it becomes a single thumbnail row. Otherwise each
     * item gets its own row, which includes the case where exactly one item is unavailable.
     */
    private fun addUnavailableSection(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            val unavailableCount = viewState.unavailableProductListCount()
            if (unavailableCount > 0) {
                // Records the list position where this section starts, before any of its rows are
                // added. For example, with 12 rows already present, every UnavailableProduct gets
                // unavailableStartIndex 12 and index 0, 1 and so on.
                val listIndex = items.size
                val unavailableList = viewState.unavailableViewStateList
                if (unavailableCount > 1 && !viewState.isUnavailableProductListExpanded) {
                    items += CartItemState.UnavailableThumbnail(
                        unavailableQuantity = viewState.unavailableProductsQuantity,
                        unavailableItems = unavailableList ?: emptyList(),
                    )
                } else {
                    // If the unavailable list is null here, no rows are added, even though the
                    // count was positive.
                    unavailableList?.forEachIndexed { i, product ->
                        items += CartItemState.UnavailableProduct(
                            unavailableStartIndex = listIndex,
                            lineItemViewState = product,
                            index = i,
                            unavailableQuantity = viewState.unavailableProductsQuantity,
                            productListQuantity = viewState.unavailableProductListCount(),
                            key = product.pid,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addUnavailableSection", e, "Checkout")
        }
    }

    private fun addPromoCode(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            if (!viewState.isAvailableProductListEmpty) {
                // When promoCodeViewData is null, the elvis return leaves the whole method before
                // the row is built, so no promo code row is added.
                items += CartItemState.PromoCode(
                    orderDiscount = viewState.orderDiscount,
                    promoCode = viewState.promoCodeViewData ?: return,
                    selectedQuantity = viewState.selectedQuantity,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addPromoCode", e, "Checkout")
        }
    }

    /**
     * Requires a selected quantity above zero, and the hide flag must be off.
     */
    private fun addShippingEstimates(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            val shippingSectionHideEnable = viewState.isShippingSectionHideEnable
            if (viewState.selectedQuantity > 0 && !shippingSectionHideEnable) {
                // This builder is reached for every version other than 3, but it adds estimates
                // only for version 2, so versions such as 1 get no estimates row.
                if (viewState.version == 2) {
                    items += CartItemState.Estimates(
                        shippingMethodList = viewState.shippingMethodList,
                        shippingRegionalInfo = viewState.shippingRegionalInfo,
                        weightTotal = viewState.weightTotal,
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addShippingEstimates", e, "Checkout")
        }
    }

    // ── V2-only sections ──────────────────────────────────────────────────────

    private fun addV2GiftItems(items: MutableList<CartItemState>, viewState: CartViewState) {
        // Gift rows are marked as not split shipment. Their key has a gift_ prefix so it cannot
        // clash with a product row that has the same pid.
        try {
            viewState.giftLineItems?.forEach { gift ->
                items += CartItemState.GiftProductItem(
                    lineItem = gift,
                    isSplitShipment = false,
                    key = "gift_${gift.pid}",
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addV2GiftItems", e, "Checkout")
        }
    }

    /**
     * The banner is skipped whenever combine order is visible.
     */
    private fun addGWPPromoBanner(items: MutableList<CartItemState>, viewState: CartViewState) {
        try {
            val gwpPromos = viewState.gwpPromos

            // Null entries are removed after the emptiness check. This means a list that holds
            // only nulls still adds a banner, with an empty list.
            if (viewState.isCombineOrderVisible.not() && !gwpPromos.isNullOrEmpty()) {
                items += CartItemState.GWPPromoBanner(gwpPromos.filterNotNull())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addGWPPromoBanner", e, "Checkout")
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun addShipmentGiftItems(
        items: MutableList<CartItemState>,
        shipment: ShipmentViewState,
    ) {
        // Adds one row for each gift in the shipment, marked as split shipment. The key includes
        // the shipment type and a gift marker, which keeps it apart from product rows in the same
        // shipment and from gifts in other shipments.
        try {
            shipment.giftLineItems?.forEach { gift ->
                items += CartItemState.GiftProductItem(
                    lineItem = gift,
                    isSplitShipment = true,
                    key = "${shipment.shipmentType}_gift_${gift.pid}",
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addShipmentGiftItems", e, "Checkout")
        }
    }
}
