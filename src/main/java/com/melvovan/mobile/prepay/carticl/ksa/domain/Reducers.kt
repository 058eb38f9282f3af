/*
 * Turns cart responses into a CartViewState for the cart screen, with three entry points: reduce
 * for the v2 Cart.CartModel, reduceCartV3 for the shipment-based CartV3, and reduceShareCart for a
 * shared cart. Each one converts products into LineItemViewState through
 * convertProductViewStateFromCartV2 or convertProductViewStateFromCartV3. Along the way it picks
 * an isLast flag and a Shape per item, so that consecutive items read as one card with rounded
 * outer corners. reduce and reduceCartV3 carry over fields such as subscriptionDiscount,
 * combineOrderViewState, promoRetentionModel, waterfallLoadState and recommendedProductList from
 * the receiver state. They work out the recommendation rotation from the receiver's previous
 * rotation through handleRecommendationRotation. Every public function catches Exception, reports
 * it to HandleExceptionUtils under "Checkout", and returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import android.app.Application
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.base.customview.underline
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.bogo.domain.buildEncourageMessage
import com.melvovan.mobile.prepay.carticl.bogo.domain.getBOGOLineItemDiscount
import com.melvovan.mobile.prepay.carticl.domain.isBogoApplied
import com.melvovan.mobile.prepay.carticl.domain.isNewBogoGroupType
import com.melvovan.mobile.prepay.carticl.domain.isSingleProductBogoApplied
import com.melvovan.mobile.prepay.carticl.gwp.model.convert
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartError
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage
import com.melvovan.mobile.prepay.carticl.ksa.model.ShareCartModel
import com.melvovan.mobile.prepay.carticl.ksa.model.Shipment
import com.melvovan.mobile.prepay.carticl.model.StateRestriction
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.ksa.model.covert
import com.melvovan.mobile.prepay.carticl.ksa.model.convert
import com.melvovan.mobile.prepay.carticl.ksa.model.getCartV3ShippingCountry
import com.melvovan.mobile.prepay.carticl.ksa.model.getDiscountFlags
import com.melvovan.mobile.prepay.carticl.ksa.model.getShippingCountry
import com.melvovan.mobile.prepay.carticl.ksa.model.getSortedLineDiscounts
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.DateFormatUtil
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Builds a fresh state from a v2 cart. Only the fields copied by name come from the receiver;
 * everything else comes from cart. isPageRefresh is used only to decide the recommendation
 * rotation.
 */
fun CartViewState.reduce(cart: Cart.CartModel, isPageRefresh: Boolean): CartViewState? =
    try {
        // The config is resolved from the checkout Koin context on each call. When the flag is
        // false, no group items are built and the encourage step is skipped, so every available
        // product ends up as a plain line item.
        val isCartGroupProducts: Boolean =
            CheckoutKoinContext.get().get<PrepayConfig>().isCartGroupProducts()
        // True when the selected shipping method has unavailNotes, or when any cart error outside
        // the unavailable group has an errorType other than 2. For example, a single error with
        // errorType 1 and isInUnavailableGroup null makes it true. The value is passed on as the
        // showWeight argument of every line item.
        val hasLevel2ErrorMsg: Boolean =
            (cart.shippingMethodList?.firstOrNull {
                it?.isSelected == true
            }?.unavailNotes != null) || cart.cartErrors?.any { it.errorType != 2 && it.isInUnavailableGroup != true } == true

        // Null products are dropped and duplicates by pid keep only their first occurrence. A null
        // pid counts as "", so all pid-less products collapse into one. The rest are split into
        // available and unavailable lists in their original order.
        val (availableProds, unavailableProds) = (cart.prodList
            ?.filterNotNull()
            ?.distinctBy { prod -> prod.pid.orEmpty() }
            ?: emptyList())
            .partition {
                !it.isInUnavailableGroup
            }

        // This map is the pool of available products not yet placed. Group flattening and the
        // encourage step remove the entries they use, and whatever is left becomes plain items.
        // associateBy keeps insertion order, so the leftovers stay in prodList order.
        val availableProductIdsMap: MutableMap<String, Cart.CartModel.Prod> =
            availableProds.associateBy { prod ->
                prod.pid.orEmpty()
            }.toMutableMap()

        // With the new encourage section flag off, groups of the BOGO_ENCOURAGE_GROUP type are set
        // aside for the standalone encourage list. With the flag on, nothing is set aside and
        // every group goes through flattening.
        val (newBOGOItemGroups, otherItemGroups) = cart.itemGroups.orEmpty().partition { group ->
            !CartManager.isAndroidEnableNewBogoEncourageSection && group?.groupType == ItemGroupType.BOGO_ENCOURAGE_GROUP.type
        }
        // Binds hasLevel2ErrorMsg and cart so that flattening only supplies the product, group
        // type, isLast and shape. A thrown exception turns into a null view state for that one
        // product instead of failing the whole cart.
        val toViewState: (Cart.CartModel.Prod, Boolean, Boolean, Shape) -> LineItemViewState? = { prod, isNewBogoGroupType, isLast, shape ->
            try {
                reduceToViewState(prod, hasLevel2ErrorMsg, cart, isNewBogoGroupType, isLast, shape)
            } catch (error: Exception) {
                HandleExceptionUtils.handleException("reduce\$lambda\$6", error, "Checkout")
                null
            }
        }
        // If the group type check throws, the group is treated as an old-style group, which
        // changes its shapes and keeps the encourage message.
        val isBogoNewUIChecker: (Int?) -> Boolean = { type ->
            try {
                type.isNewBogoGroupType()
            } catch (error: Exception) {
                HandleExceptionUtils.handleException("reduce\$lambda\$7", error, "Checkout")
                false
            }
        }

        // BOGO items group by group
        val groupItems: List<GroupItem>? = if (isCartGroupProducts) {
            // This must run before the encourage step and the leftover step, because it removes
            // every product it places from availableProductIdsMap.
            otherItemGroups.flattenToGroupItems(availableProductIdsMap, isBogoNewUIChecker, toViewState)
        } else null

        // Others UI, not group by
        val availableLineItemViews = mutableListOf<LineItemViewState?>().apply {
            // BOGO encourage items
            if (isCartGroupProducts) {
                // Ids are deduplicated per group by their string form. An id that is no longer in
                // the map is skipped because remove returns null. That covers unavailable
                // products, products claimed by a group, and an id repeated in a later encourage
                // group. Each one that remains is shown as its own fully rounded card.
                newBOGOItemGroups.flatMap { group -> group?.productIds?.distinctBy { it.toString() }.orEmpty() }.mapNotNull { productId ->
                    val pid = productId.toString()
                    // Removing the product here keeps it out of the leftover list that follows.
                    availableProductIdsMap.remove(pid)?.let { prod ->
                        reduceToViewState(prod, hasLevel2ErrorMsg, cart, false, true, roundedCorners8)
                    }
                }.let {
                    addAll(it)
                }
            }

            // Other items
            availableProductIdsMap.values.let {
                // Each leftover product is its own card with isLast true and all corners rounded.
                // isNewBogoGroupType keeps its default of false, so these products can still carry
                // an encourage message.
                addAll(it.map { prod ->
                    reduceToViewState(prod, hasLevel2ErrorMsg, cart, isLast = true, shape = roundedCorners8)
                })
            }
        }
        // All unavailable products form one card, and only the last one gets bottom-rounded
        // corners. For three products the shapes are RectangleShape, RectangleShape,
        // bottomRoundedCorners8.
        val unavailableLineItemViews = unavailableProds.mapIndexed { index, prod ->
            val isLast = unavailableProds.lastIndex == index
            reduceToViewState(prod, hasLevel2ErrorMsg, cart, isLast = isLast, shape = if (isLast) bottomRoundedCorners8 else RectangleShape)
        }
        CartViewState(
            cartViewState = DataState.Success("Success"),
            cartId = cart.customerId,
            selectedCheck = if (CartManager.isAndroidEnableNewBogoEncourageSection) {
                -1
            } else {
                // Reached only with the new encourage section off. The checked icon is chosen when
                // selectedQuantity equals availableQuantity, which includes the case where both
                // are null; any mismatch shows the unchecked icon.
                when {
                    cart.selectedQuantity == cart.availableQuantity -> R.drawable.ic_cart_checked_v2
                    else -> R.drawable.ic_check_box_unchecked_icl
                }
            },
            groupItems = groupItems,
            gwpPromos = cart.gwpPromos?.map { it.convert() },
            giftUIList = cart.giftLineItems?.distinctBy { it.pid }?.map { lineItem ->
                reduceToViewState(lineItem, hasLevel2ErrorMsg, cart, false, true, roundedCorners8)
            },
            prodList = availableLineItemViews,
            unavailableUIList = unavailableLineItemViews,
            prodQty = cart.prodQty?.toIntOrNull() ?: 0,
            selectedQuantity = cart.selectedQuantity ?: 0,
            selectedUnavailableQuantity = unavailableLineItemViews.sumOf {
                // Sums the quantity of every unavailable product, so the result is the total
                // quantity of the unavailable list rather than of a selection.
                it!!.prodQty
            },
            orderTotalAmount = cart.orderTotalAmount ?: 0.0,
            orderTotal = cart.orderTotal.orEmpty(),
            subscriptionDiscount = subscriptionDiscount,
            combineOrderViewState = combineOrderViewState,
            promoRetentionModel = promoRetentionModel,
            orderDiscount = cart.orderDiscount?.convert(),
            basketUrl = cart.basketUrl.orEmpty(),
            isExistingCustomer = (cart.rewardCreditAppliedInUSD ?: 0.0) > 0.0,
            shippingCountry = getShippingCountry(cart),
            autoPromoCode = cart.autoPromoCode?.covert(),
            cartErrors = cart.cartErrors?.filter {
                // Errors that belong to the unavailable group are dropped. errorType 2 errors stay
                // here, even though they do not count toward hasLevel2ErrorMsg.
                it.isInUnavailableGroup != true
            }?.map {
                // Copies each field into the domain CartError, keeping the original order.
                CartError(it.errorType, it.errorSource, it.errorCode, it.errorMessage, it.isInUnavailableGroup, it.subErrorCode)
            },
            isCheckoutDisabled = cart.isCheckoutDisabled == true,
            stateRestrictions = cart.stateRestrictions?.map {
                // This is the ksa.model StateRestriction, spelled out in full because the imported
                // StateRestriction is the carticl.model type used for line items.
                com.melvovan.mobile.prepay.carticl.ksa.model.StateRestriction(
                    restrictionType = it?.restrictionType,
                    message = it?.message,
                    detail = it?.detail
                )
            },
            subscribable = cart.subscribable == true,
            orderTotalInUSD = cart.orderTotalInUSD?.toDoubleOrNull() ?: 0.0,
            disableAllSubscriptions = cart.disableAllSubscriptions == true,
            shippingMethodList = cart.shippingMethodList?.mapNotNull { method ->
                method?.convert()
            },
            freeShippingRatio = cart.freeShippingRatio,
            freeShippingGap = cart.freeShippingGap,
            freeShippingGapInUSD = cart.freeShippingGapInUSD,
            originalOrderTotal = cart.originalOrderTotal,
            discountBreakdown = cart.discountBreakdown?.convert(),
            orderValue = cart.orderValue,
            showGLPopupMsg = cart.showGLPopupMsg == true,
            specialNote = cart.specialNote.orEmpty(),
            savings = cart.savings,
            shippingPromoBanner = cart.shippingPromoBanner?.convert(),
            showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon == true,
            shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
            showFreeShipping = cart.showFreeShippingBanner == true,
            subTotal = cart.subTotal.orEmpty(),
            orderSubTotal = cart.orderValue.orEmpty(),
            shippingCost = cart.shippingCost.orEmpty(),
            storeCreditApplied = cart.storeCreditApplied.orEmpty(),
            dutyAndTax = cart.dutyAndTax?.convert(),
            rewardCreditApplied = cart.rewards,
            totalWeightLbs = cart.totalWeightLbs.orEmpty(),
            promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
            freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
            promoProgressBar = cart.promoProgressbar?.covert(),
            shopEligibleBannerRatio = cart.shopEligibleBannerRatio,
            shopEligibleBannerTooltip = cart.shopEligibleBannerTooltip,
            freeShippingBannerTooltip = cart.freeShippingBannerTooltip,
            showRecommendationType = cart.showRecommendationType,
            recommendationRotation = handleRecommendationRotation(cart.showRecommendationType, isPageRefresh),
            availableQuantity = cart.availableQuantity ?: 0,
            cartPageType = 2,
            waterfallLoadState = waterfallLoadState,
            recommendedProductList = recommendedProductList
        )
    } catch (error: Exception) {
        // The tag names this function, so the report points at the cart-level reduction rather
        // than a single product.
        HandleExceptionUtils.handleException(
            "reduce",
            error,
            "Checkout"
        )
        // A null result tells the caller that no state could be built for this cart.
        null
    }

/**
 * Maps one v2 product into a line item view state. isNewBOGOGroupType suppresses both the
 * encourage message and the BOGO tooltip. isShareCart switches how discount flags are computed and
 * forces the toggle to be visible.
 */
fun Cart.CartModel.Prod.convertProductViewStateFromCartV2(
    showWeight: Boolean,
    isLast: Boolean,
    shape: Shape,
    isNewBOGOGroupType: Boolean = false,
    disableAllSubscriptions: Boolean? = null,
    isShareCart: Boolean = false
): LineItemViewState? = try {
    // The Application instance is taken from the global Koin context for string resources, so Koin
    // must already be started when this runs.
    val application = GlobalContext.get().get<Application>()
    // Warnings at message level 3 with a non-blank text become line item errors of errorType 3.
    // Null entries and blank texts are skipped.
    val level3Errors: List<LineItemError>? =
        warningMessages?.mapNotNull { warnInfo: Cart.CartModel.WarningMessage? ->
            if (warnInfo?.messageLevel == 3 && warnInfo?.warningMsg?.isNotNullOrBlank() == true) {
                LineItemError(
                    errorType = 3,
                    errorMessage = warnInfo?.warningMsg
                )
            } else null
        }
    // Warnings at message level 2 with non-blank text become the top warnings shown for the item.
    val level2Errors: List<WarningMessage>? =
        warningMessages?.mapNotNull { warnInfo: Cart.CartModel.WarningMessage? ->
            if (warnInfo?.messageLevel == 2 && warnInfo?.warningMsg?.isNotBlank() == true) {
                warnInfo?.covert()
            } else null
        }
    // The product's own line item errors come first and the level-3 warnings are appended after
    // them, so their relative order in the list is fixed.
    val allErrors: MutableList<LineItemError> = mutableListOf<LineItemError>().apply {
        // Mapping level1 of messages
        addAll(this@convertProductViewStateFromCartV2.lineItemErrors?.mapNotNull { errors ->
            val modifiedErrors = if (errors != null && errors.isVisibleInShippingInfo == true) {
                // Errors visible in the shipping info get an underlined learn-more hyperlink
                // appended and are converted to HTML text. Other errors are converted unchanged,
                // and null entries are dropped by mapNotNull.
                errors.convert()
                    .copy(
                        errorMessage = "${errors.errorMessage} ${
                            appendHyperLink(
                                application.getString(R.string.ids_lnk_learn_more).underline(),
                                "https://www.shop.example/shipping"
                            )
                        }".toHtmlText()
                    )
            } else errors?.convert()
            modifiedErrors
        }.orEmpty())
        // Mapping level3 of messages
        addAll(level3Errors.orEmpty())
    }
    // Logs the raw discounts under the isSingleProductBogoApplied tag before they are converted.
    Timber.tag("isSingleProductBogoApplied").i("lineItemDiscounts: ${this@convertProductViewStateFromCartV2.lineItemDiscounts}")
    // Null discounts are dropped and the rest are sorted by discountType with compareValues, so
    // null types sort first. The sort is stable, so discounts of equal type keep their server
    // order. If the comparator throws, it reports the error and treats the pair as equal.
    val lineDiscounts = this@convertProductViewStateFromCartV2.lineItemDiscounts
        ?.mapNotNull { lineDiscount: Cart.LineItemDiscount? ->
            lineDiscount?.covert()
        }?.sortedWith { o1, o2 ->
            try {
                compareValues(o1.discountType, o2.discountType)
            } catch (error: Exception) {
                HandleExceptionUtils.handleException("compare", error, "Checkout")
                0
            }
        }
    // showSubscriptionPanel is true for subscriptions, and for items with a subId whose
    // isSubscription is exactly false; a null isSubscription with a subId hides it. isToggleOn
    // follows non-blank frequency text for subscriptions and skipNextDelivery otherwise.
    // maxAvailableCount falls back to 144 when absent.
    LineItemViewState(
        frontImg = this@convertProductViewStateFromCartV2.frontImg.orEmpty(),
        prodName = this@convertProductViewStateFromCartV2.displayName.orEmpty(),
        pid = this@convertProductViewStateFromCartV2.pid.orEmpty(),
        prodQty = this@convertProductViewStateFromCartV2.prodQty?.toIntOrNull() ?: 1,
        isAvailable = isAvailable == true && !isInUnavailableGroup,
        isDiscontinued = this@convertProductViewStateFromCartV2.isDiscontinued == true,
        isOutOfStock = this@convertProductViewStateFromCartV2.isOutOfStock == true,
        isLowStock = this@convertProductViewStateFromCartV2.isLowStock == true,
        showHeatSensitive = this@convertProductViewStateFromCartV2.showHeatSensitive == true,
        discountMsgList = this@convertProductViewStateFromCartV2.lineItemDiscounts?.mapNotNull { lineItemDiscount ->
            lineItemDiscount?.takeIf {
                // Only Volume discounts with a non-blank message feed this list.
                it.discountType == CartProductDiscountType.Volume.type
            }?.discountMessage?.takeIf { it.isNotBlank() }
        },
        subscriptionCaption = subscriptionCaption,
        prodFrequencyText = this@convertProductViewStateFromCartV2.frequencyText,
        promoEligibleItems = this@convertProductViewStateFromCartV2.lineItemDiscounts?.mapNotNull { lineItemDiscount ->
            lineItemDiscount?.subscriptionDiscountDescription?.takeIf {
                // A subscription discount description is kept only when it is non-blank and its
                // discount is of the SubscriptionDiscount type.
                it.isNotBlank()
            }?.takeIf {
                lineItemDiscount.discountType == CartProductDiscountType.SubscriptionDiscount.type
            }
        },
        isSelected = this@convertProductViewStateFromCartV2.isSelected,
        isSelectorDisabled = this@convertProductViewStateFromCartV2.selectorDisabled,
        level2PrimaryCategoryIds = this@convertProductViewStateFromCartV2.level2PrimaryCategoryIds,
        nextDeliveryTitle = if (isSubscription == true) {
            // For subscriptions without frequency text the title falls back to subscribeText. With
            // frequency text it becomes the "deliver every" label, and the text itself goes into
            // nextDeliveryContent.
            if (frequencyText.isNullOrEmpty()) {
                subscribeText.orEmpty()
            } else application.getString(R.string.ids_lbl_deliver_every)
        } else if (isOneTime == true) {
            // One-time items get the one-time skip label. Anything that is neither a subscription
            // nor one-time gets the regular skip label.
            application.getString(R.string.ids_as_text_skip_delivery_one_time)
        } else application.getString(R.string.ids_as_text_skip_delivery),
        nextDeliveryContent = if (isSubscription == true) {
            // Non-subscription items show the formatted delivery date, or an empty string when it
            // cannot be formatted.
            frequencyText.orEmpty()
        } else DateFormatUtil.formatDeliveryDate(nextDeliveryDate).orEmpty(),
        nextDeliveryDate = DateFormatUtil.formatDeliveryDate(nextDeliveryDate),
        explanationText = if (isSubscription == true) {
            // The explanation follows the same three-way split as the title: the subscription
            // caption, then the one-time removal text, then the skip text.
            this@convertProductViewStateFromCartV2.subscriptionCaption.orEmpty()
        } else if (isOneTime == true) {
            application.getString(R.string.ids_as_txt_remove_delivery_explain)
        } else application.getString(R.string.ids_as_txt_skip_delivery_explain),
        maxAvailableCount = maxAvailableQuantity ?: 144,
        isLimitProductQty = this@convertProductViewStateFromCartV2.isLimitProductQty,
        weight = shipWeightLbs.orEmpty(),
        showWeight = showWeight,
        lineItemDiscounts = lineDiscounts,
        prodShape = shape,
        isLast = isLast,
        lineItemErrors = allErrors,
        topWarnings = level2Errors,
        messages = warningMessages?.mapNotNull {
            // Every warning is converted here regardless of level, including those already placed
            // in lineItemErrors or topWarnings.
            it?.covert()
        },
        frequencyId = frequencyId,
        partNumber = this@convertProductViewStateFromCartV2.pn,
        brandName = this@convertProductViewStateFromCartV2.brandName,
        brandCode = this@convertProductViewStateFromCartV2.brandCode,
        formattedOriginalTotal = this@convertProductViewStateFromCartV2.originalPrice,
        formattedAdjustedTotal = this@convertProductViewStateFromCartV2.totalPrice ?: this@convertProductViewStateFromCartV2.originalPrice,
        listPrice = this@convertProductViewStateFromCartV2.listPrice,
        adjustedTotal = this@convertProductViewStateFromCartV2.listPricePostDiscountRawAmount,
        listPricePostDiscount = this@convertProductViewStateFromCartV2.listPricePostDiscount,
        sortAllLineItemDiscounts = lineDiscounts?.getSortedLineDiscounts(),
        showSubscriptionPanel = (this@convertProductViewStateFromCartV2.isSubscription == true) || (this@convertProductViewStateFromCartV2.subId != null && this@convertProductViewStateFromCartV2.isSubscription == false),
        switchShipmentResourceId = null,
        subscribable = this@convertProductViewStateFromCartV2.isSubscription == true,
        stateRestrictions = this@convertProductViewStateFromCartV2.stateRestrictions?.mapNotNull { restriction ->
            restriction?.let {
                // Null restriction entries are dropped, and each remaining one is copied into the
                // carticl.model StateRestriction.
                StateRestriction(
                    restrictionType = it.restrictionType,
                    message = it.message,
                    detail = it.detail
                )
            }
        },
        isAutoshipNewCustomer = this@convertProductViewStateFromCartV2.isAutoshipNewCustomer == true,
        disableAllSubscriptions = disableAllSubscriptions,
        defaultFrequencyId = this@convertProductViewStateFromCartV2.defaultFrequencyId,
        frequencies = this@convertProductViewStateFromCartV2.frequencies?.map {
            // Frequencies are mapped one to one in their original order.
            Frequency(
                frequencyId = it.frequencyId,
                frequencyText = it.frequencyText,
            )
        },
        newCustomerEducationMessage = this@convertProductViewStateFromCartV2.newCustomerEducationMessages?.map { msg ->
            NewCustomerEducationMessage(
                title = msg.title,
                message = msg.message,
                subMessages = msg.subMessages,
            )
        },
        subscriptionTooltip = subscriptionTooltip,
        subscriptionId = this@convertProductViewStateFromCartV2.subId,
        isToggleOn = if (this@convertProductViewStateFromCartV2.isSubscription == true) this@convertProductViewStateFromCartV2.frequencyText?.isNotBlank() == true else this@convertProductViewStateFromCartV2.skipNextDelivery == true,
        isInUnavailableGroup = this@convertProductViewStateFromCartV2.isInUnavailableGroup,
        discountFlags = if (isShareCart) {
            // A shared cart derives its flags from the discounts alone. The regular cart also
            // passes the selection state and the converted eligible simple discount type.
            getDiscountFlags(lineDiscounts)
        } else getDiscountFlags(
            isSelected,
            lineDiscounts,
            this@convertProductViewStateFromCartV2.eligibleSimpleDiscountType?.let { type -> type.convert() }
        ),
        isOneTime = this@convertProductViewStateFromCartV2.isOneTime == true,
        isToggleVisible = isShareCart || !CartManager.isAndroidEnableNewBogoEncourageSection,
        groupId = this@convertProductViewStateFromCartV2.groupId,
        level1PrimaryCategory = level1PrimaryCategory,
        isBogoApplied = this@convertProductViewStateFromCartV2.isBogoApplied == true,
        encourageMessage = isNewBOGOGroupType.takeIf { b -> !b }?.let {
            // The encourage message is built only for products outside a new BOGO group type;
            // inside such a group it stays null.
            this@convertProductViewStateFromCartV2.buildEncourageMessage()
        },
        isRestricted = isRestricted ?: false,
        showBOGOPromotionTooltip = isSingleProductBogoApplied(this@convertProductViewStateFromCartV2.pid, lineDiscounts) && !isNewBOGOGroupType,
        gwpPromoIds = gwpPromoIds,
        realDiscountedPrice = realDiscountedPrice
    )
} catch (error: Exception) {
    // A failure in any field mapping drops only this product; the callers in this file keep the
    // null or skip it.
    HandleExceptionUtils.handleException(
        "convertProductViewStateFromCartV2",
        error,
        "Checkout"
    )
    // Returns null so that the caller can decide whether to skip the item or keep a null entry.
    null
}

/**
 * Maps one v3 line item into a line item view state. Unlike the v2 converter, isSelected is always
 * true, the toggle is never visible, and an encourage message is always built. The BOGO tooltip
 * comes only from the line discounts. topWarnings are taken by warningMsgType 2 instead of by
 * message level.
 */
fun LineItem.convertProductViewStateFromCartV3(
    showWeight: Boolean,
    shipment: Shipment?,
    disableAllSubscriptions: Boolean?,
    isLast: Boolean,
    shape: Shape,
    autoClimateControl: Boolean
): LineItemViewState? = try {
    // Needs the Koin-provided Application for the same string resources as the v2 converter.
    val application = GlobalContext.get().get<Application>()
    // Same rule as in the v2 converter: level-3 warnings with text become errorType 3 errors, and
    // here each warning is already a WarningMessage.
    val level3Errors: List<LineItemError>? =
        warningMessages?.mapNotNull { warnInfo: WarningMessage ->
            if (warnInfo.messageLevel == 3 && warnInfo.warningMsg.isNotNullOrBlank()) {
                LineItemError(
                    errorType = 3,
                    errorMessage = warnInfo.warningMsg
                )
            } else null
        }
    // switchShipmentResourceId is set only when canSwitchShipment is exactly true and a shipment
    // was passed, so the unavailable list never gets one. nextDeliveryDate is passed through raw,
    // while nextDeliveryContent uses the formatted date.
    LineItemViewState(
        frontImg = this@convertProductViewStateFromCartV3.frontImg.orEmpty(),
        prodName = this@convertProductViewStateFromCartV3.displayName.orEmpty(),
        pid = this@convertProductViewStateFromCartV3.productId.toString(),
        prodQty = this@convertProductViewStateFromCartV3.quantity ?: 1,
        isAvailable = isAvailable == true && isInUnavailableGroup != true,
        isDiscontinued = this@convertProductViewStateFromCartV3.isDiscontinued == true,
        isOutOfStock = this@convertProductViewStateFromCartV3.isOutOfStock == true,
        isLowStock = this@convertProductViewStateFromCartV3.isLowStock == true,
        showHeatSensitive = this@convertProductViewStateFromCartV3.showHeatSensitive == true,
        discountMsgList = this@convertProductViewStateFromCartV3.lineItemDiscounts?.mapNotNull { lineItemDiscount ->
            lineItemDiscount.takeIf {
                // Only Volume discounts with a non-blank message are kept, as in the v2 converter.
                it.discountType == CartProductDiscountType.Volume.type
            }?.discountMessage?.takeIf { it.isNotBlank() }
        },
        subscriptionCaption = subscriptionCaption,
        prodFrequencyText = this@convertProductViewStateFromCartV3.frequencyText,
        promoEligibleItems = this@convertProductViewStateFromCartV3.lineItemDiscounts?.mapNotNull { lineItemDiscount ->
            lineItemDiscount.subscriptionDiscountDescription?.takeIf {
                it.isNotBlank()
            }?.takeIf {
                // A description counts only when it belongs to a SubscriptionDiscount.
                lineItemDiscount.discountType == CartProductDiscountType.SubscriptionDiscount.type
            }
        },
        isSelected = true,
        isSelectorDisabled = this@convertProductViewStateFromCartV3.selectorDisabled == true,
        nextDeliveryTitle = if (subscribable == true) {
            // The check is written in the opposite order from the v2 converter but picks the same
            // way: the "deliver every" label with frequency text, otherwise subscriptionText.
            if (!frequencyText.isNullOrEmpty()) {
                application.getString(R.string.ids_lbl_deliver_every)
            } else subscriptionText.orEmpty()
        } else if (isOneTime == true) {
            // Non-subscription items split into one-time and regular skip labels, as in the v2
            // converter.
            application.getString(R.string.ids_as_text_skip_delivery_one_time)
        } else application.getString(R.string.ids_as_text_skip_delivery),
        nextDeliveryContent = if (subscribable == true) {
            // With subscribable true the frequency text is shown; otherwise the formatted date is
            // shown, or an empty string.
            frequencyText.orEmpty()
        } else DateFormatUtil.formatDeliveryDate(nextDeliveryDate).orEmpty(),
        nextDeliveryDate = nextDeliveryDate,
        explanationText = if (subscribable == true) {
            // The explanation follows the title's three-way split.
            this@convertProductViewStateFromCartV3.subscriptionCaption.orEmpty()
        } else if (isOneTime == true) {
            application.getString(R.string.ids_as_txt_remove_delivery_explain)
        } else application.getString(R.string.ids_as_txt_skip_delivery_explain),
        maxAvailableCount = maxAvailableQuantity ?: 144,
        isLimitProductQty = this@convertProductViewStateFromCartV3.isLimitProductQty == true,
        weight = weight,
        showWeight = showWeight,
        lineItemDiscounts = lineItemDiscounts,
        prodShape = shape,
        isLast = isLast,
        lineItemErrors = mutableListOf<LineItemError>().apply {
            // Mapping level1 of messages
            addAll(this@convertProductViewStateFromCartV3.lineItemErrors?.map { errors ->
                val modifiedErrors = if (errors.isVisibleInShippingInfo == true) {
                    // Errors visible in shipping info are copied with the learn-more hyperlink
                    // appended and turned into HTML text. Other errors pass through unchanged.
                    errors.copy(
                        errorMessage = "${errors.errorMessage} ${
                            appendHyperLink(
                                application.getString(R.string.ids_lnk_learn_more).underline(),
                                "https://www.shop.example/shipping"
                            )
                        }".toHtmlText()
                    )
                } else errors
                // The resulting list puts the item's own errors first and the level-3 warnings
                // after them.
                modifiedErrors
            }.orEmpty())
            // Mapping level3 of messages
            addAll(level3Errors.orEmpty())
        },
        topWarnings = warningMessages?.filter { it.warningMsgType == 2 },
        messages = warningMessages,
        frequencyId = frequencyId,
        partNumber = this@convertProductViewStateFromCartV3.partNumber,
        brandName = brandName,
        brandCode = brandCode,
        formattedOriginalTotal = total,
        formattedAdjustedTotal = this@convertProductViewStateFromCartV3.adjustedTotal ?: this@convertProductViewStateFromCartV3.total,
        listPrice = listPrice,
        adjustedTotal = listPricePostDiscountRawAmount,
        listPricePostDiscount = listPricePostDiscount,
        sortAllLineItemDiscounts = lineItemDiscounts?.getSortedLineDiscounts(),
        showSubscriptionPanel = (this@convertProductViewStateFromCartV3.subscribable == true) || (!this@convertProductViewStateFromCartV3.subscriptionId.isNullOrBlank() && this@convertProductViewStateFromCartV3.subscribable == false),
        switchShipmentResourceId = canSwitchShipment.takeIf { b -> b == true }?.let { shipment?.switchRes },
        subscribable = this@convertProductViewStateFromCartV3.subscribable == true,
        stateRestrictions = this@convertProductViewStateFromCartV3.stateRestrictions,
        isAutoshipNewCustomer = this@convertProductViewStateFromCartV3.isAutoshipNewCustomer,
        disableAllSubscriptions = disableAllSubscriptions,
        defaultFrequencyId = this@convertProductViewStateFromCartV3.defaultFrequencyId,
        frequencies = this@convertProductViewStateFromCartV3.frequencies,
        newCustomerEducationMessage = this@convertProductViewStateFromCartV3.newCustomerEducationMessages,
        subscriptionTooltip = subscriptionTooltip,
        subscriptionId = this@convertProductViewStateFromCartV3.subscriptionId,
        isToggleOn = if (this@convertProductViewStateFromCartV3.subscribable == true) this@convertProductViewStateFromCartV3.frequencyText?.isNotBlank() == true else this@convertProductViewStateFromCartV3.skipNextDelivery == true,
        isInUnavailableGroup = this@convertProductViewStateFromCartV3.isInUnavailableGroup == true,
        discountFlags = getDiscountFlags(
            application,
            this@convertProductViewStateFromCartV3.lineItemDiscounts,
            this@convertProductViewStateFromCartV3.eligibleSimpleDiscountType
        ),
        isOneTime = this@convertProductViewStateFromCartV3.isOneTime == true,
        isToggleVisible = false,
        autoClimateControl = autoClimateControl,
        groupId = groupId,
        level1PrimaryCategory = level1PrimaryCategory,
        isBogoApplied = this@convertProductViewStateFromCartV3.isBogoApplied == true,
        encourageMessage = this@convertProductViewStateFromCartV3.buildEncourageMessage(),
        isRestricted = isRestricted ?: false,
        showBOGOPromotionTooltip = this@convertProductViewStateFromCartV3.lineItemDiscounts.isBogoApplied(),
        gwpPromoIds = gwpPromoIds,
        realDiscountedPrice = realDiscountedPrice
    )
} catch (error: Exception) {
    // Reported under this converter's name so that a failing line item can be told apart from a
    // failing cart.
    HandleExceptionUtils.handleException(
        "convertProductViewStateFromCartV3",
        error,
        "Checkout"
    )
    // A null result reaches the shipment lists as a null entry, because the callers use
    // mapIndexed.
    null
}

/**
 * Builds the state for a v3 cart, where available items are grouped by shipment. Unavailable items
 * with a null productId are dropped and the rest are deduplicated by id. Each is converted with
 * showWeight false, no shipment and disableAllSubscriptions false, and only the last one gets
 * bottom corners.
 */
fun CartViewState.reduceCartV3(cart: CartV3, isPageRefresh: Boolean): CartViewState? = try {
    val unavailableLineItemViewStates = cart.unavailableLineItems?.filter {
        it.productId != null
    }?.distinctBy { it.productId?.toString().orEmpty() }?.let { items -> items.mapIndexed { index, itemInfo ->
        val isLast = (items.lastIndex == index)
        itemInfo.convertProductViewStateFromCartV3(
            false,
            null,
            false,
            isLast,
            if (isLast) bottomRoundedCorners8 else RectangleShape,
            autoClimateControl = cart.autoClimateControl == true
        )
    } }
    // The first selected method is shared by every shipment below, so all shipments show the same
    // method name, method object and climate control flag.
    val method = cart.shippingMethodList?.firstOrNull { it.isSelected == true }
    // Same rule as in the v2 reduction: unavailNotes on the selected method, or any
    // non-unavailable cart error whose errorType is not 2.
    val hasLevel2ErrorMsg: Boolean =
        method?.unavailNotes != null
            || cart.cartErrors?.any { it.errorType != 2 && it.isInUnavailableGroup != true } == true

    // Shipments are deduplicated by type, with the first one kept and a null type counting as "".
    // The shipment icon is -1 with the new encourage section flag on. Otherwise it is the checked
    // icon only when every line item is selected and not selector-disabled, and an empty or null
    // list gives the unchecked icon.
    val shipmentLineItems = cart.shipments?.distinctBy {
        it.shipmentType.orEmpty()
    }?.map { shipmentInfo ->
            ShipmentViewState(
                shipmentType = shipmentInfo.shipmentType,
                lineItems = shipmentInfo.lineItems?.distinctBy { it.productId?.toString().orEmpty() }?.let { items -> items.mapIndexed { index, itemInfo  ->
                    val isLast = (items.lastIndex == index)
                    // Line items are deduplicated by id within their shipment. The last one gets
                    // the bottom corners, whether or not gift items follow it.
                    itemInfo.convertProductViewStateFromCartV3(
                        hasLevel2ErrorMsg,
                        shipmentInfo,
                        cart.disableAllSubscriptions,
                        isLast,
                        if (isLast) bottomRoundedCorners8 else RectangleShape,
                        autoClimateControl = cart.autoClimateControl == true
                    )
                } },
                isClimateControl = method?.isClimateControl == true,
                deliveryNameResId = shipmentInfo.deliveryNameRes,
                skuCount = shipmentInfo.totalQuantity ?: 0,
                methodName = method?.displayName.orEmpty(),
                logoUrl = shipmentInfo.shipmentLogoUrl.orEmpty(),
                shippingMethod = method,
                giftList = shipmentInfo.giftLineItems?.distinctBy { it.productId.toString() }?.mapIndexed { index, itemInfo ->
                    val lastIndex = shipmentInfo.giftLineItems.orEmpty().lastIndex
                    // Gifts are shaped independently of the regular items, so when both exist no
                    // gift is last and every gift is rectangular.
                    val hasLineItems = !shipmentInfo.lineItems.isNullOrEmpty()
                    // Logs the index check together with the combined line-item-and-last condition
                    // for each gift.
                    Timber.tag("SJ_Shipment_cpu").i("isLast %s, shape %s", index == lastIndex, hasLineItems && index == lastIndex)
                    // A gift item closes the card only when the shipment has no regular line items
                    val isLast = !hasLineItems && index == lastIndex
                    // Gifts receive null for disableAllSubscriptions, while regular items in the
                    // same shipment receive the cart's value.
                    itemInfo.convertProductViewStateFromCartV3(
                        hasLevel2ErrorMsg,
                        shipmentInfo,
                        null,
                        isLast,
                        if (isLast) bottomRoundedCorners8 else RectangleShape,
                        autoClimateControl = cart.autoClimateControl == true
                    )
                },
                warehouseCode = shipmentInfo.warehouseCode,
                eddInfoV2 = shipmentInfo.eddMsg(),
                shipmentIconRes = if (CartManager.isAndroidEnableNewBogoEncourageSection) -1
                    else if (shipmentInfo.lineItems?.all { it.selected == true && it.selectorDisabled != true } == true) R.drawable.ic_cart_checked_v2
                    else R.drawable.ic_check_box_unchecked_icl
            )
        }

    // selectedCheck is always -1 here and cartPageType is 3. isCheckoutDisabled is the inverse of
    // proceedToCheckout, so a null proceedToCheckout disables checkout. Fields that v2 converts
    // are passed through as they are, because CartV3 already holds the domain types.
    CartViewState(
        cartViewState = DataState.Success("Success"),
        cartId = cart.cartId,
        selectedCheck = -1,
        gwpPromos = cart.gwpPromos,
        unavailableUIList = unavailableLineItemViewStates,
        prodQty = cart.cartQuantity ?: 0,
        selectedQuantity = cart.selectedQuantity ?: 0,
        selectedUnavailableQuantity = unavailableLineItemViewStates?.sumOf {
            // The sum is 0 when there is no unavailable list at all.
            it!!.prodQty
        } ?: 0,
        orderTotalAmount = cart.orderTotalAmount ?: 0.0,
        orderTotal = cart.cartTotal.orEmpty(),
        subscriptionDiscount = subscriptionDiscount,
        shipmentWithProducts = shipmentLineItems?.sortedWith { o1, o2 ->
            try {
                // Shipments are ordered by shipmentType, with nulls first; the sort is stable. A
                // throwing comparison is reported and treated as equal.
                compareValues(o1.shipmentType, o2.shipmentType)
            } catch (error: Exception) {
                HandleExceptionUtils.handleException(
                    "compare",
                    error,
                    "Checkout"
                )
                0
            }
        },
        combineOrderViewState = combineOrderViewState,
        promoRetentionModel = promoRetentionModel,
        orderDiscount = cart.orderDiscount,
        basketUrl = cart.basketUrl.orEmpty(),
        isExistingCustomer = (cart.rewardCreditAppliedInUSD ?: 0.0) > 0.0,
        shippingCountry = cart.getCartV3ShippingCountry(),
        autoPromoCode = cart.autoPromoCode,
        cartErrors = cart.cartErrors?.filter { it.isInUnavailableGroup != true },
        isCheckoutDisabled = cart.proceedToCheckout != true,
        stateRestrictions = cart.stateRestrictions,
        subscribable = cart.subscribable == true,
        orderTotalInUSD = cart.orderTotalInUSD ?: 0.0,
        disableAllSubscriptions = cart.disableAllSubscriptions == true,
        shippingMethodList = cart.shippingMethodList,
        freeShippingRatio = cart.freeShippingRatio,
        freeShippingGap = cart.freeShippingGap,
        freeShippingGapInUSD = cart.freeShippingGapInUSD,
        originalOrderTotal = cart.originalOrderTotal,
        discountBreakdown = cart.discountBreakdown,
        orderValue = cart.orderValue,
        showGLPopupMsg = cart.showGLPopupMsg == true,
        specialNote = cart.specialNote.orEmpty(),
        savings = cart.totalDiscount,
        shippingPromoBanner = cart.shippingPromoBanner,
        showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon == true,
        shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
        showFreeShipping = cart.showFreeShippingBanner == true,
        subTotal = cart.adjustedSubTotal.orEmpty(),
        orderSubTotal = cart.subTotal.orEmpty(),
        shippingCost = cart.adjustedShippingTotal.orEmpty(),
        storeCreditApplied = cart.storeCreditApplied.orEmpty(),
        dutyAndTax = cart.dutyAndTax,
        rewardCreditApplied = cart.rewardCreditApplied,
        totalWeightLbs = cart.weightTotal.orEmpty(),
        promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
        freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
        promoProgressBar = cart.promoProgressBar,
        shopEligibleBannerRatio = cart.shopEligibleBannerRatio,
        shopEligibleBannerTooltip = cart.shopEligibleBannerTooltip,
        freeShippingBannerTooltip = cart.freeShippingBannerTooltip,
        showRecommendationType = cart.showRecommendationType,
        recommendationRotation = handleRecommendationRotation(cart.showRecommendationType, isPageRefresh),
        availableQuantity = cart.availableQuantity ?: 0,
        cartPageType = 3,
        waterfallLoadState = waterfallLoadState,
        recommendedProductList = recommendedProductList
    )
} catch (error: Exception) {
    // Reported under reduceCartV3, and the caller gets null.
    HandleExceptionUtils.handleException(
        "reduceCartV3",
        error,
        "Checkout"
    )
    null
}

/**
 * Decides which recommendation to show and whether to switch now or wait for a page refresh. It
 * compares the incoming type with the receiver's showRecommendationType and previous rotation. For
 * example, take FreeShippingBanner as the previous type, no pending rule, an incoming
 * PromoProgressBar and no refresh: the result is ("page refresh", previous rotation type, false).
 * A later call with isPageRefresh true then gives ("immediately", PromoProgressBar,
 * PromoProgressBar == previous rotation type).
 */
fun CartViewState.handleRecommendationRotation(type: Int?, isPageRefresh: Boolean): RecommendationRotation? = try {
    val isTimeLimitedOffer = type == RecommendationType.TimeLimitedOffer.type
    val isInspiredByYourCart = type == RecommendationType.InspiredByYourCart.type
    val isPromoProgressBar = type == RecommendationType.PromoProgressBar.type
    val preRecommendationRotation = this@handleRecommendationRotation.recommendationRotation

    // A rotation waiting for a refresh switches at the refresh. The third value is true only when
    // the incoming type matches the type of the previous rotation.
    if (preRecommendationRotation?.rule == "page refresh" && isPageRefresh) {
        Timber.tag("ICart").i("pageRefresh, type: $type")
        // This branch uses type equality for the third value, while the final branch uses
        // inequality.
        RecommendationRotation("immediately", type, type == preRecommendationRotation.showRecommendationType)
    } else if (preRecommendationRotation?.rule == "page refresh") {
        Timber.tag("ICart").i("wait for pageRefresh")
        // Without a refresh, a pending rotation is returned unchanged, whatever type arrives.
        preRecommendationRotation
    } else if (this@handleRecommendationRotation.showRecommendationType == RecommendationType.ShopEligibleBanner.type && type != this@handleRecommendationRotation.showRecommendationType) {
        // 不管是哪种类型，只用 reload 才能更新
        Timber.tag("ICart").i("previous ShopEligibleBanner wait for pageRefresh, type: $type")
        // After a ShopEligibleBanner, any different type is held. The previous rotation's type is
        // kept and "page refresh" is set, with a null type when there was no previous rotation.
        RecommendationRotation("page refresh", preRecommendationRotation?.showRecommendationType, false)
    } else if (this@handleRecommendationRotation.showRecommendationType == RecommendationType.PromoProgressBar.type && (isTimeLimitedOffer || isInspiredByYourCart)) {
        // 前者是 ProgressBar 保持不动，后者可以重复展示或轮播
        Timber.tag("ICart").i("previous PromoProgressBar wait for pageRefresh, type: $type")
        // After a PromoProgressBar, only TimeLimitedOffer and InspiredByYourCart are held; any
        // other incoming type falls through to an immediate switch.
        RecommendationRotation("page refresh", preRecommendationRotation?.showRecommendationType, false)
    } else if (this@handleRecommendationRotation.showRecommendationType == RecommendationType.FreeShippingBanner.type && (isTimeLimitedOffer || isInspiredByYourCart || isPromoProgressBar)) {
        // 上一个是 Freeshipping banner ，后续可以为 progressbar，限时单品或 inspired card
        Timber.tag("ICart").i("previous FreeShippingBanner wait for pageRefresh, type: $type")
        // After a FreeShippingBanner, TimeLimitedOffer, InspiredByYourCart and PromoProgressBar
        // are held until a refresh.
        RecommendationRotation("page refresh", preRecommendationRotation?.showRecommendationType, false)
    } else {
        Timber.tag("ICart").i("turn immediately, type: $type, previousType: ${preRecommendationRotation?.showRecommendationType}, isNewRotation: ${type == preRecommendationRotation?.showRecommendationType}")
        // Switches immediately, and the third value is true when the type differs from the
        // previous rotation's type. A first call with no previous rotation and a non-null type
        // therefore gives true.
        RecommendationRotation("immediately", type, type != preRecommendationRotation?.showRecommendationType)
    }
} catch (error: Exception) {
    // On failure the rotation becomes null, and the cart state is still built with that null.
    HandleExceptionUtils.handleException(
        "handleRecommendationRotation",
        error,
        "Checkout"
    )
    null
}

/**
 * Forwards to the v2 converter. Its callers pass the level-2 error flag in the showWeight
 * position, and model supplies only disableAllSubscriptions.
 */
private fun reduceToViewState(
    prod: Cart.CartModel.Prod,
    showWeight: Boolean,
    model: Cart.CartModel,
    isNewBogoGroupType: Boolean = false,
    isLast: Boolean,
    shape: Shape
): LineItemViewState? = try {
    prod.convertProductViewStateFromCartV2(
        showWeight, isLast, shape, isNewBogoGroupType,
        disableAllSubscriptions = model.disableAllSubscriptions,
    )
} catch (error: Exception) {
    // This catch covers the call itself; the converter already turns its own failures into null.
    HandleExceptionUtils.handleException(
        "reduce\$toViewState",
        error,
        "Checkout"
    )
    null
}

/**
 * Expands each item group into flat group items. Every matched product is removed
 * from [availableMap], so a product is only shown in the first group that claims it.
 */
private fun List<Cart.CartModel.ItemGroup?>.flattenToGroupItems(
    availableMap: MutableMap<String, Cart.CartModel.Prod>,
    isBogoNewUIChecker: (Int?) -> Boolean,
    transform: (Cart.CartModel.Prod, Boolean, Boolean, Shape) -> LineItemViewState?,
): List<GroupItem>? = try {
    // Collects the items of all groups in group order, with each group's items kept in their id
    // order.
    val grouped = mutableListOf<GroupItem>()
    // A null group contributes nothing. Groups earlier in the list take precedence for shared
    // products.
    forEach { group ->
        val items = group?.let { g ->
            val ids = g.productIds?.distinctBy { it.toString() }.orEmpty()
            // The group type check runs once per group, and its result drives both the shapes and
            // the BOGO-specific fields of the view states.
            val groupTypeIsNew = isBogoNewUIChecker(g.groupType)
            // Builds a preview of the group's still-available products without removing them, each
            // with isLast false and a rectangle shape. Products are transformed twice, once here
            // and once below.
            val vs = ids.mapNotNull { id ->
                availableMap[id.toString()]?.let { prod ->
                    transform(prod, groupTypeIsNew, false, RectangleShape)
                }
            }
            // A group with no available products yields no items, so it also yields no header
            // data.
            if (vs.isEmpty()) emptyList<GroupItem>() else {
                // The BOGO discount is computed from the preview list and repeated on every item
                // of the group.
                val bogoLineItemDiscount = vs.getBOGOLineItemDiscount()
                // Indexes, isFirst and isLast are taken over all ids in the group, so an id
                // missing from the map still uses up its position.
                ids.mapIndexedNotNull { index, productId ->
                    val pid = productId.toString()
                    val isFirst = index == 0
                    val isLast = index == ids.lastIndex
                    // For a new-type group of three ids the shapes are top-rounded, rectangle,
                    // bottom-rounded. An old-type group gets rectangle, rectangle, bottom-rounded.
                    // A new-type group with a single id is fully rounded.
                    val shape = when {
                        groupTypeIsNew && ids.size == 1 -> roundedCorners8
                        groupTypeIsNew && isFirst -> topRoundedCorners8
                        isLast -> bottomRoundedCorners8
                        else -> RectangleShape
                    }
                    // The product is removed even when transform returns null, so a product that
                    // fails conversion disappears from both this group and the leftover list.
                    availableMap.remove(pid)?.let { prod ->
                        transform(prod, groupTypeIsNew, isLast, shape)?.let { lineItemViewState ->
                            GroupItem(
                                g.discountEndingMessage,
                                g.groupTitle,
                                g.groupType,
                                g.subTitle,
                                g.requiredQuantity ?: 0,
                                bogoLineItemDiscount,
                                lineItemViewState,
                                if (isFirst) vs else mutableListOf(),
                                index,
                                isFirst,
                                isLast
                            )
                        }
                    }
                }
            }
        } ?: emptyList()
        // Appends this group's items; an empty list leaves the result unchanged.
        grouped += items
    }
    // Returns an empty list, not null, when no group matched any available product.
    grouped
} catch (error: Exception) {
    // A failure here makes the whole groupItems null. Products already removed from the map stay
    // removed.
    HandleExceptionUtils.handleException("flattenToGroupItems", error, "Checkout")
    null
}


/**
 * Builds a state for a shared cart, without grouping, encourage items or recommendations. A null
 * cart gives a minimal Success("") state that holds only the aligned default shipping country.
 */
fun reduceShareCart(shareCartModel: ShareCartModel): CartViewState? = try {
    val shareCart = shareCartModel.cart
    // hasLevel2ErrorMsg uses the same rule as in reduce and becomes the showWeight argument of
    // every product.
    shareCart?.let { cart ->
        val hasLevel2ErrorMsg: Boolean =
            (
                cart.shippingMethodList?.firstOrNull {
                    it?.isSelected == true
                }?.unavailNotes != null
                )
                        || cart.cartErrors?.any { it.errorType != 2 && it.isInUnavailableGroup != true } == true
        // Available products are not deduplicated here. Each one is a fully rounded card with
        // isLast true, and a failed conversion stays in the list as null because map is used.
        val availableLineItemViews = cart.prodList?.filterNotNull()?.filter { !it.isInUnavailableGroup }?.map { prodItem ->

            prodItem.convertProductViewStateFromCartV2(hasLevel2ErrorMsg, isLast = true, roundedCorners8, disableAllSubscriptions = cart.disableAllSubscriptions, isShareCart = true)
        }
        // mapIndexedNotNull drops failed conversions, but isLast still refers to positions in the
        // unfiltered unavailable list.
        val unavailableLineItemViews = cart.prodList?.filterNotNull()?.filter { it.isInUnavailableGroup }
            ?.let { unavailableProds ->
                unavailableProds.mapIndexedNotNull { index, prod ->
                    val isLast = unavailableProds.lastIndex == index
                    prod.convertProductViewStateFromCartV2(hasLevel2ErrorMsg, isLast, if (isLast) bottomRoundedCorners8 else RectangleShape, disableAllSubscriptions = cart.disableAllSubscriptions, isShareCart = true)
                }
            }

        // The checkbox icon always depends on selectedQuantity equal to availableQuantity,
        // whatever the encourage section flag says. The shipping country is aligned from an empty
        // ShippingRegionalInfo rather than read from the cart.
        CartViewState(
            cartViewState = DataState.Success("Success"),
            selectedCheck = if (cart.selectedQuantity == cart.availableQuantity) R.drawable.ic_cart_checked_v2 else R.drawable.ic_check_box_unchecked_icl,
            prodList = availableLineItemViews,
            unavailableUIList = unavailableLineItemViews,
            prodQty = cart.prodQty?.toIntOrNull() ?: 0,
            selectedQuantity = cart.selectedQuantity ?: 0,
            selectedUnavailableQuantity = unavailableLineItemViews?.sumOf {
                // The sum is 0 when prodList is null.
                it.prodQty
            } ?: 0,
            orderTotalAmount = cart.orderTotalAmount ?: 0.0,
            orderTotal = cart.orderTotal.orEmpty(),
            orderDiscount = cart.orderDiscount?.convert(),
            basketUrl = cart.basketUrl.orEmpty(),
            isExistingCustomer = (cart.rewardCreditAppliedInUSD ?: 0.0) > 0,
            shippingCountry = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo()),
            autoPromoCode = cart.autoPromoCode?.covert(),
            cartErrors = cart.cartErrors?.filter {
                it.isInUnavailableGroup != true
            }?.map {
                CartError(it.errorType, it.errorSource, it.errorCode, it.errorMessage, it.isInUnavailableGroup, it.subErrorCode)
            },
            isCheckoutDisabled = cart.isCheckoutDisabled == true,
            stateRestrictions = cart.stateRestrictions?.map {
                com.melvovan.mobile.prepay.carticl.ksa.model.StateRestriction(
                    restrictionType = it?.restrictionType,
                    message = it?.message,
                    detail = it?.detail
                )
            },
            subscribable = cart.subscribable == true,
            orderTotalInUSD = cart.orderTotalInUSD?.toDoubleOrNull() ?: 0.0,
            disableAllSubscriptions = cart.disableAllSubscriptions == true,
            shippingMethodList = cart.shippingMethodList?.mapNotNull { m -> m?.convert() },
            freeShippingRatio = cart.freeShippingRatio,
            freeShippingGap = cart.freeShippingGap,
            freeShippingGapInUSD = cart.freeShippingGapInUSD,
            originalOrderTotal = cart.originalOrderTotal,
            discountBreakdown = cart.discountBreakdown?.convert(),
            orderValue = cart.orderValue,
            showGLPopupMsg = cart.showGLPopupMsg == true,
            specialNote = cart.specialNote.orEmpty(),
            savings = cart.savings,
            shippingPromoBanner = cart.shippingPromoBanner?.convert(),
            showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon == true,
            shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
            showFreeShipping = cart.showFreeShippingBanner == true,
            subTotal = cart.subTotal.orEmpty(),
            orderSubTotal = cart.orderValue.orEmpty(),
            shippingCost = cart.shippingCost.orEmpty(),
            storeCreditApplied = cart.storeCreditApplied.orEmpty(),
            dutyAndTax = cart.dutyAndTax?.convert(),
            rewardCreditApplied = cart.rewards,
            totalWeightLbs = cart.totalWeightLbs.orEmpty(),
            promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
            freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
            availableQuantity = cart.availableQuantity ?: 0,
            cartPageType = 2
        )
    } ?: CartViewState(
        cartViewState = DataState.Success(""),
        shippingCountry = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo())
    )
} catch (error: Exception) {
    // Reported under reduceShareCart, and the caller gets null instead of the minimal state.
    HandleExceptionUtils.handleException(
        "reduceShareCart",
        error,
        "Checkout"
    )
    null
}
