/*
 * Turns one CartViewState into the ordered, flat list of CartItemState rows that the cart screen
 * shows. create picks the V3 layout when version is 3 and the V2 layout for any other value, and
 * each builder fills a single mutable list by calling section helpers in a fixed order. Every
 * helper wraps its own work in try/catch and reports to HandleExceptionUtils under "Checkout", so
 * a failing section is dropped and later sections still build. Besides the view state, the code
 * reads the shared CartComponents.store for saved-for-later items and CartComponents.domainManager
 * for the recommendation group.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallModel
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.model.ShipmentViewState
import com.melvovan.mobile.prepay.util.toUnmodifiableList

/**
 * Stateless factory for building complete list of CartItemState from CartViewState.
 */
internal class CartItemStateFactoryImpl : CartItemStateFactory {

    /**
     * Returns the rows in display order, or an empty list if anything escapes the builders.
     * Because each builder and helper catches its own exceptions, this outer catch mostly covers
     * list creation and the final conversion.
     */
    override fun create(viewState: CartViewState): List<CartItemState> = try {
        val stateList = mutableListOf<CartItemState>()

        // Only the exact value 3 selects the V3 layout. Every other version, including 2 and any
        // unknown number, goes through the V2 builder.
        if (viewState.version == 3) {
            buildV3Content(stateList, viewState)
        } else {
            buildV2Content(stateList, viewState)
        }
        stateList.toUnmodifiableList() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("create", e, "Checkout")
        emptyList()
    }

    /**
     * The V3 layout groups products by shipment and adds a sticky header overlay after them.
     * Unlike V2, it has no separate gift list, flat product list or shipping estimates.
     */
    private fun buildV3Content(list: MutableList<CartItemState>, state: CartViewState) { try {
        // The first six steps match buildV2Content. Either Empty (from addEmptyState) or Summary
        // is added, never both, because both check isAvailableProductListEmpty with opposite
        // results.
        addPromoRetention(list, state)

        addCombineOrder(list, state)
        addEmptyState(list, state)
        addGWPPromoBanner(list, state)
        addRecommendation(list, state)
        if (!state.isAvailableProductListEmpty) {
            list.add(CartItemState.Summary(
                productQuantity = state.availableQuantity,
                hasActivePromoCode = state.hasActivePromoCode
            ))
        }
        addCartLevelErrors(list, state)
        addV3ShipmentSection(list, state)
        // The overlay sits after the shipment rows and before the unavailable section. The
        // boundary anchor then marks where product-related rows end and promo code,
        // saved-for-later and waterfall rows begin.
        list.add(CartItemState.StickyHeaderOverlay())
        addUnavailableSection(list, state)
        list.add(CartItemState.CartProductsBoundaryAnchor())
        addPromoCode(list, state)
        addSavedForLaterSection(list)
        addWaterfallSection(list, state.waterfallLoadState)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildV3Content", e, "Checkout")
    } }

    /**
     * The V2 layout shows gift items first, then grouped products, then single available products,
     * all before the unavailable section. It adds shipping estimates after the promo code.
     */
    private fun buildV2Content(list: MutableList<CartItemState>, viewState: CartViewState) { try {
        addPromoRetention(list, viewState)
        addCombineOrder(list, viewState)
        addEmptyState(list, viewState)
        addGWPPromoBanner(list, viewState)
        addRecommendation(list, viewState)
        if (!viewState.isAvailableProductListEmpty) {
            list.add(CartItemState.Summary(
                productQuantity = viewState.availableQuantity,
                hasActivePromoCode = viewState.hasActivePromoCode
            ))
        }
        addCartLevelErrors(list, viewState)
        addV2GiftItems(list, viewState)
        addV2AvailableProducts(list, viewState)
        addUnavailableSection(list, viewState)
        list.add(CartItemState.CartProductsBoundaryAnchor())
        addPromoCode(list, viewState)
        // This only adds a row when version is exactly 2, so other non-3 versions get no estimates
        // even though they use this layout.
        addShippingEstimates(list, viewState)
        addSavedForLaterSection(list)
        addWaterfallSection(list, viewState.waterfallLoadState)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildV2Content", e, "Checkout")
    } }

    /**
     * Reads from the shared CartComponents.store rather than the view state, so this row reflects
     * whatever saved-for-later state the store holds when create runs. Nothing is added if the
     * state or its item list is null.
     */
    private fun addSavedForLaterSection(list: MutableList<CartItemState>) { try {
        val store = CartComponents.store
        store.savedForLaterState?.let { savedState ->
            savedState.getSavedForLaterItems()?.let { items ->
                list.add(CartItemState.SavedForLaterSection(items, savedState))
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addSavedForLaterSection", e, "Checkout")
    } }

    private fun addWaterfallSection(list: MutableList<CartItemState>, waterfallLoadState: DataState<CartWaterfallModel>) { try {
        // Loading adds a placeholder row. Success adds rows only when there are products. Any
        // other state adds nothing.
        when (waterfallLoadState) {
            is DataState.Loading -> {
                list.add(CartItemState.WaterfallLoadingSection())
            }
            is DataState.Success -> {
                val waterfall = waterfallLoadState.payload

                // A successful load with no products adds nothing, not even the start line. With
                // products, the order is start line, optional tabs, then the list.
                if (waterfall.products.isNotEmpty()) {
                    list.add(CartItemState.WaterfallStartLine())

                    // Tabs appear only when getChips returns a non-empty list. A null or empty
                    // result skips the tabs but still adds the product list.
                    waterfall.getChips()?.takeIf { it.isNotEmpty() }?.let { chips ->
                        list.add(CartItemState.WaterfallTabs(chips, waterfall.recommendedIndex))
                    }

                    list.add(CartItemState.WaterfallList(waterfall.products))
                }
            }
            else -> {
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addWaterfallSection", e, "Checkout")
    } }

    private fun addCombineOrder(list: MutableList<CartItemState>, state: CartViewState) { try {
        if (state.isCombineOrderVisible) {
            // This is true when cartLevelErrors is null or empty. For example, null gives null !=
            // false, which is true, and one error gives false != false, which is false. So the
            // combine-order row is hidden while any cart-level error is shown.
            if (state.cartLevelErrors?.isEmpty() != false) {
                state.combineOrderViewState?.let { combineOrderState ->
                    list.add(CartItemState.CombineOrder(combineOrderState))
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addCombineOrder", e, "Checkout")
    } }

    private fun addPromoRetention(list: MutableList<CartItemState>, state: CartViewState) { try {
        val model = state.promoRetentionModel
        if (model != null) {
            list.add(
                CartItemState.PromoRetention(
                    orderTotalAmount = state.orderTotalAmount,
                    orderTotalFormat = state.orderTotalFormat,
                    model = model
                )
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addPromoRetention", e, "Checkout")
    } }

    private fun addCartLevelErrors(list: MutableList<CartItemState>, state: CartViewState) { try {
        val hasCartLevelErrors = !state.cartLevelErrors.isNullOrEmpty()
        val hasStateRestrictions = !state.stateRestrictions.isNullOrEmpty()

        if (hasCartLevelErrors || hasStateRestrictions) {
            list.add(
                CartItemState.LevelError(
                    cartLevelErrors = state.cartLevelErrors ?: emptyList(),
                    stateRestrictions = state.stateRestrictions ?: emptyList()
                )
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addCartLevelErrors", e, "Checkout")
    } }

    private fun addRecommendation(list: MutableList<CartItemState>, state: CartViewState) { try {
        val recommendationType = state.activeRecommendationType

        // Despite the name, recommendations are added only when both counts are non-zero. For
        // example, selectedQuantity 2 with availableQuantity 3 shows them, while selectedQuantity
        // 0 shows none. A recommendation type that matches no branch also adds nothing.
        val shouldHideForMergedCart = state.selectedQuantity != 0 && state.availableQuantity != 0

        if (shouldHideForMergedCart) {
            when (recommendationType) {
                RecommendationType.ShopEligibleBanner.type -> {
                    val hasBy1Buy = state.hasBOGOEncourage
                    // A missing ratio is treated as 0, which counts as below 100 in the group 0–1
                    // check.
                    val ratio = state.shopEligibleBannerRatio ?: 0

                    val group = CartComponents.domainManager.recommendationPhase2Group

                    // Groups 0 and 1 follow the server ratio and addon flag, while higher groups
                    // use product count and BOGO instead. For example, group 2 with no BOGO and 7
                    // products enables the addon and attaches the first 5 products. Group 1 with
                    // ratio 100 disables the addon regardless of the flag.
                    val showAddon = if (group <= 1) {
                        ratio < 100 && state.showShopEligibleItemsAddon
                    } else {
                        !hasBy1Buy && state.recommendedProductList.size > 5
                    }

                    val title = state.shopEligibleBannerTitle ?: ""
                    val tooltip = state.shopEligibleBannerTooltip ?: ""

                    val recommendedProducts = if (group > 1 && !hasBy1Buy) {
                        state.recommendedProductList.take(5)
                    } else {
                        emptyList()
                    }

                    list.add(
                        CartItemState.ShopEligibleWithRecommendations(
                            message = title,
                            ratio = ratio,
                            tooltip = tooltip,
                            products = recommendedProducts,
                            isAddonEnabled = showAddon,
                            showShopEligibleItemsAddon = state.showShopEligibleItemsAddon,
                            location = "cart shop eligible items"
                        )
                    )
                }

                RecommendationType.PromoProgressBar.type -> {
                    // The progress banner is skipped entirely for auto-apply group 3, and also
                    // when promoProgressbar is null.
                    if (GoldCodeExperimentConfig.getGoldAutoApplyGroup(state) != 3) {
                        state.promoProgressbar?.let { promo ->
                            val hasBy1Buy = state.hasBOGOEncourage
                            val ratio = promo.ratio ?: 0
                            val group = CartComponents.domainManager.recommendationPhase2Group

                            // Unlike the eligible banner, there is no group 0–1 rule here: groups
                            // 0 and 1 never get the addon or products. For example, group 2 with
                            // no BOGO and 6 products enables the addon.
                            val showAddon = group > 1 && !hasBy1Buy && state.recommendedProductList.size > 5
                            val title = promo.message ?: ""
                            val tooltip = promo.tooltip ?: ""
                            val promoCode = promo.code

                            val recommendedProducts = if (group > 1 && !hasBy1Buy) {
                                state.recommendedProductList.take(5)
                            } else {
                                emptyList()
                            }

                            list.add(
                                CartItemState.ShopEligibleWithRecommendations(
                                    message = title,
                                    ratio = ratio,
                                    tooltip = tooltip,
                                    products = recommendedProducts,
                                    isAddonEnabled = showAddon,
                                    showShopEligibleItemsAddon = false,
                                    location = "cart shop eligible items",
                                    promoCode = promoCode
                                )
                            )
                        }
                    }
                }

                RecommendationType.FreeShippingBanner.type -> {
                    val group = CartComponents.domainManager.recommendationPhase2Group

                    val ratio = state.freeShippingRatio ?: 0
                    val globalAbReverse = isAndroidFreeShippingAddonRecommendationEnable()
                    val hasBOGO = state.hasBOGOEncourage

                    // The global switch from isAndroidFreeShippingAddonRecommendationEnable gates
                    // both branches. For example, group 0, switch on and ratio 80 enables the
                    // addon but leaves products empty, because products need a group above 1.
                    val showAddon = if (group <= 1) {
                        globalAbReverse && ratio < 100
                    } else {
                        globalAbReverse && !hasBOGO && ratio < 100 && state.recommendedProductList.size > 5
                    }

                    val gap = state.freeShippingGap ?: ""
                    val tooltip = state.freeShippingBannerTooltip ?: ""
                    val ranges = state.priceRanges ?: emptyList()

                    // Products are attached only under the same conditions as the group-above-1
                    // addon rule, minus the more-than-5 count. So group 3 with 4 products still
                    // gets those 4 products, but the addon stays off.
                    val recommendedProducts = if (group > 1 && globalAbReverse && !hasBOGO && ratio < 100) {
                        state.recommendedProductList.take(5)
                    } else {
                        emptyList()
                    }

                    list.add(
                        CartItemState.CartFreeShippingWithRecommendations(
                            ratio = ratio,
                            gap = gap,
                            tooltip = tooltip,
                            isAddOnEnabled = showAddon,
                            priceRanges = ranges,
                            products = recommendedProducts
                        )
                    )
                }

                RecommendationType.InspiredByYourCart.type -> {
                    // Both of these types show at most the first 5 products. hasMore becomes true
                    // only above 5, so exactly 5 products gives hasMore false.
                    list.add(
                        CartItemState.InspiredByYour(
                            products = state.recommendedProductList.take(5),
                            hasMore = state.recommendedProductList.size > 5
                        )
                    )
                }

                RecommendationType.TimeLimitedOffer.type -> {
                    list.add(
                        CartItemState.TimeLimitedOffer(
                            products = state.recommendedProductList.take(5),
                            hasMore = state.recommendedProductList.size > 5
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addRecommendation", e, "Checkout")
    } }

    private fun addV3ShipmentSection(list: MutableList<CartItemState>, state: CartViewState) { try {
        // A null shipment list adds nothing. Shipments are processed in list order.
        state.shipmentViewStateList?.forEach { shipment ->
            val shipmentState = shipment.takeIf {
                // A shipment is kept if it has at least one line item or at least one gift item.
                // Shipments with neither produce no header and no rows.
                it.lineItems.isNullOrEmpty().not() || it.giftLineItems.isNullOrEmpty().not()
            }

            shipmentState?.let {
                val shipmentType = it.shipmentType ?: ""
                // A null shipmentType becomes an empty string for the header. Gift rows for the
                // shipment go directly under the header, before its products.
                list.add(CartItemState.ShipmentHeader(it, shipmentType))

                addShipmentGiftItems(list, it)

                val products = it.lineItems.takeUnless { products ->
                    products.isNullOrEmpty()
                }

                // Index restarts at 0 for each shipment. The key joins the shipment type
                // and pid, so the same product in two shipments gets distinct keys; a null
                // shipment type is written as "null" here, unlike the header's empty string.
                products?.forEachIndexed { index, product ->
                    list.add(
                        CartItemState.ShipmentProductItem(
                            index = index,
                            lineItemViewState = product,
                            key = "${it.shipmentType}_${product.pid}"
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addV3ShipmentSection", e, "Checkout")
    } }

    private fun addV2AvailableProducts(list: MutableList<CartItemState>, state: CartViewState) { try {
        // Each group row gets the order discount only when it is a group header. Its key is the
        // pid of its line view.
        state.groupList?.forEach { groupItem ->
            list.add(
                CartItemState.GroupProductItem(
                    groupItem = groupItem,
                    orderDiscount = if (groupItem.isGroupHeader) state.orderDiscount else null,
                    key = groupItem.lineItemView.pid
                )
            )
        }

        // Product indexes continue after the group rows. For example, 2 group rows and 3 products
        // give product indexes 2, 3 and 4, not 0, 1 and 2.
        val groupListSize = state.groupList?.size ?: 0

        state.availableViewStateList?.forEachIndexed { index, product ->
            list.add(
                CartItemState.Product(
                    index = groupListSize + index,
                    lineItem = product,
                    key = product.pid
                )
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addV2AvailableProducts", e, "Checkout")
    } }

    private fun addEmptyState(list: MutableList<CartItemState>, state: CartViewState) { try {
        // This is the counterpart of the Summary row in both builders. It shows the unavailable
        // quantity even when no products are available.
        if (state.isAvailableProductListEmpty) {
            list.add(
                CartItemState.Empty(
                    unavailableProductsQuantity = state.unavailableProductsQuantity,
                    subscriptionDiscount = state.percentageLabel
                )
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addEmptyState", e, "Checkout")
    } }

    private fun addUnavailableSection(list: MutableList<CartItemState>, state: CartViewState) { try {
        // The count comes from unavailableProductListCount(), while the rows come from
        // unavailableViewStateList. A count above 0 with a null list adds no rows in the expanded
        // branch.
        val unavailableCount = state.unavailableProductListCount()

        if (unavailableCount > 0) {
            // This is taken before any unavailable row is added, so it is the list position of the
            // first unavailable row. Every unavailable row carries this same start index.
            val baseIndex = list.size

            // A single unavailable product is always shown in full. Two or more collapse into one
            // thumbnail unless the list is expanded. For example, 3 collapsed items give 1
            // thumbnail row, and 3 expanded items give 3 rows with indexes 0 to 2.
            val shouldUseThumbnail = unavailableCount > 1 && !state.isUnavailableProductListExpanded

            if (shouldUseThumbnail) {
                list.add(
                    CartItemState.UnavailableThumbnail(
                        unavailableQuantity = state.unavailableProductsQuantity,
                        unavailableItems = state.unavailableViewStateList ?: emptyList()
                    )
                )
            } else {
                state.unavailableViewStateList?.forEachIndexed { index, product ->
                    list.add(
                        CartItemState.UnavailableProduct(
                            unavailableStartIndex = baseIndex,
                            lineItemViewState = product,
                            index = index,
                            unavailableQuantity = state.unavailableProductsQuantity,
                            productListQuantity = state.unavailableProductListCount(),
                            key = product.pid
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addUnavailableSection", e, "Checkout")
    } }

    private fun addPromoCode(list: MutableList<CartItemState>, state: CartViewState) { try {
        // Promo code needs both available products and non-null promo data. Empty carts never show
        // it.
        if (!state.isAvailableProductListEmpty) {
            state.promoCodeViewData?.let { promoCodeViewData ->
                list.add(
                    CartItemState.PromoCode(
                        orderDiscount = state.orderDiscount,
                        promoCode = promoCodeViewData,
                        selectedQuantity = state.selectedQuantity
                    )
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addPromoCode", e, "Checkout")
    } }

    private fun addShippingEstimates(list: MutableList<CartItemState>, state: CartViewState) { try {
        val shouldHideShippingEstimates = state.isShippingSectionHideEnable
        // Estimates require at least one selected item and the hide flag being off.
        if (state.selectedQuantity > 0 && !shouldHideShippingEstimates) {
            if (state.version == 2) {
                list.add(
                    CartItemState.Estimates(
                        shippingMethodList = state.shippingMethodList,
                        shippingRegionalInfo = state.shippingRegionalInfo,
                        weightTotal = state.weightTotal
                    )
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addShippingEstimates", e, "Checkout")
    } }

    private fun addV2GiftItems(list: MutableList<CartItemState>, state: CartViewState) { try {
        // V2 gift rows use the key prefix "gift_" and false as the second argument. The shipment
        // path uses true and a shipment-type prefix, so the keys do not collide.
        state.giftLineItems?.forEach { lineItem ->
            list.add(
                CartItemState.GiftProductItem(
                    lineItem,
                    false,
                    "gift_${lineItem.pid}"
                )
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addV2GiftItems", e, "Checkout")
    } }

    private fun addGWPPromoBanner(list: MutableList<CartItemState>, state: CartViewState) { try {
        // GWP banners are suppressed whenever the combine-order row is meant to show. Null or
        // empty promo lists add nothing.
        val gwpBanner = state.gwpPromos.takeIf {
            !state.isCombineOrderVisible && !it.isNullOrEmpty()
        }
        val items = gwpBanner ?: return
        // Null entries are removed before building the banner. So a list holding only nulls passes
        // the non-empty check but still yields a banner with no promos.
        list.add(CartItemState.GWPPromoBanner(items.filterNotNull()))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addGWPPromoBanner", e, "Checkout")
    } }

    private fun addShipmentGiftItems(list: MutableList<CartItemState>, shipment: ShipmentViewState) { try {
        // The key includes the shipment type, so the same gift pid in two shipments gets distinct
        // keys. A null type appears as "null" in the key.
        shipment.giftLineItems?.forEach { freePromoProduct ->
            list.add(
                CartItemState.GiftProductItem(
                    freePromoProduct,
                    true,
                    "${shipment.shipmentType}_gift_${freePromoProduct.pid}"
                )
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addShipmentGiftItems", e, "Checkout")
    } }
}
