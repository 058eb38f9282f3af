/*
 * Turns cart responses into the CartViewState the cart screen draws. reduceCartV3 reads a CartV3
 * whose items sit inside shipments. reduce reads a Cart.CartModel and sorts its products into
 * grouped, standalone, unavailable and gift lists. reduceShareCart builds a smaller state for a
 * shared cart. Every path sends each product through convertProductViewStateFromCartV3 or
 * convertProductViewStateFromCartV2, which set its labels, discounts, errors and row Shape, so a
 * list can be drawn as one card with rounded ends. The Application and the config come from
 * GlobalContext and CheckoutKoinContext, so both must be started before any reducer or converter
 * runs.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.app.Application

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.base.customview.underline
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.uiState
import com.melvovan.mobile.prepay.carticl.model.CartError
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.GroupItem
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.ShareCartModel
import com.melvovan.mobile.prepay.carticl.model.Shipment
import com.melvovan.mobile.prepay.carticl.model.ShipmentViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.StateRestriction
import com.melvovan.mobile.prepay.carticl.model.convert
import com.melvovan.mobile.prepay.carticl.model.getCartV3ShippingCountry
import com.melvovan.mobile.prepay.carticl.model.getDiscountFlags
import com.melvovan.mobile.prepay.carticl.model.getPrioritizedDiscounts
import com.melvovan.mobile.prepay.carticl.model.getShippingCountry
import com.melvovan.mobile.prepay.carticl.model.hasBogoEncourageGroup
import com.melvovan.mobile.prepay.carticl.model.updateQuantity
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.usecase.RecommendationRotationUseCase
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.DateFormatUtil

import org.koin.core.context.GlobalContext

/**
 * Maps one CartV3 LineItem into a LineItemViewState. The caller supplies the layout values: isLast
 * and shape set where the row sits in its card, and showWeight is passed straight through.
 * shipment is only used to pick a switch-shipment resource. autoClimateControl is copied as it is.
 * Every other field comes from the line item, with null Booleans read as false and a fallback for
 * most null values.
 */
fun LineItem.convertProductViewStateFromCartV3(
    showWeight: Boolean,
    shipment: Shipment?,
    disableAllSubscriptions: Boolean?,
    isLast: Boolean,
    shape: Shape,
    autoClimateControl: Boolean
): LineItemViewState {
    val lineItem = this
    // Koin's GlobalContext.get() throws if Koin has not been started, and get<Application>()
    // throws if no Application is registered. So this converter can only run after the app has set
    // up Koin.
    val app: Application = GlobalContext.get().get()
    // Only messages at messageLevel 3 that pass isNotNullOrBlank become errors, and each is
    // rebuilt with errorType 3. They are appended after the line item's own errors, so the error
    // list always shows server errors first and these warnings last.
    val warningErrors = lineItem.warningMessages?.mapNotNull {
        if (it.messageLevel == 3 && it.warningMsg.isNotNullOrBlank()) {
            LineItemError(
                errorType = 3,
                errorMessage = it.warningMsg
            )
        } else null
    }

    // Top warnings here are chosen by warningMsgType, not by messageLevel as in the V2 converter.
    // They are kept unconverted for the topWarnings field.
    val typeTwoWarnings = lineItem.warningMessages?.filter { it.warningMsgType == 2 }

    val errorsAndWarnings = mutableListOf<LineItemError>().apply {
        addAll(lineItem.lineItemErrors?.map { error ->
            if (error.isVisibleInShippingInfo == true) {
                error.copy(
                    errorMessage = ("${error.errorMessage} " + GlobalContext.get().get<Application>().getString(R.string.ids_lnk_learn_more).underline().orEmpty().appendHyperLink("https://www.shop.example/shipping")).toHtmlText()
                )
            } else {
                error
            }
        } ?: emptyList())
        addAll(warningErrors ?: emptyList())
    }

    val imageUrl = lineItem.frontImg.orEmpty()
    val productName = lineItem.displayName.orEmpty()
    // A missing quantity counts as 1. This also feeds the sums of unavailable quantities in the
    // reducers.
    val quantity = lineItem.quantity ?: 1
    val productId = lineItem.productId.toString()
    val discounts = lineItem.lineItemDiscounts?.let { it.getPrioritizedDiscounts() }
    // The row is available only if the server says it is available and it is not inside an
    // unavailable group. For example, isAvailable = true with isInUnavailableGroup = true gives
    // false.
    val isAvailable = lineItem.isAvailable == true && lineItem.isInUnavailableGroup != true
    val isOutOfStock = lineItem.isOutOfStock == true
    val isDiscontinued = lineItem.isDiscontinued == true
    val isLowStock = lineItem.isLowStock == true
    val frequencyText = lineItem.frequencyText
    val showHeatSensitive = lineItem.showHeatSensitive == true

    val subscriptionDescription = lineItem.subscriptionCaption

    // Only Volume discounts with non-blank text give a message. If lineItemDiscounts is null, the
    // result is null, not an empty list.
    val volumeDiscounts = lineItem.lineItemDiscounts?.mapNotNull {
        if (it.discountType == CartProductDiscountType.Volume.type && !it.discountMessage.isNullOrBlank())
            it.discountMessage else null
    }
    val subscriptionDiscounts = lineItem.lineItemDiscounts?.mapNotNull {
        if (it.subscriptionDiscountDescription.isNullOrBlank().not() && it.discountType == CartProductDiscountType.SubscriptionDiscount.type)
            it.subscriptionDiscountDescription else null
    }
    val selectorDisabled = lineItem.selectorDisabled == true

    val subscriptionText = if (lineItem.subscribable == true) {
        if (lineItem.frequencyText.isNullOrEmpty().not()) {
            app.getString(R.string.ids_lbl_deliver_every)
        } else {
            lineItem.subscriptionText.orEmpty()
        }
    } else {
        if (lineItem.isOneTime == true) app.getString(
            R.string.ids_as_text_skip_delivery_one_time
        ) else app.getString(R.string.ids_as_text_skip_delivery)
    }

    // Matches the title chosen above. A subscribable item shows its frequency text, or "" when
    // there is none. Any other item shows its formatted next delivery date, or "" when formatting
    // yields null.
    val frequencyOrDateText = if (lineItem.subscribable == true) {
        if (lineItem.frequencyText.isNullOrEmpty().not()) {
            lineItem.frequencyText ?: ""
        } else {
            ""
        }
    } else {
        DateFormatUtil.formatDeliveryDate(lineItem.nextDeliveryDate) ?: ""
    }

    // This is passed on raw. The V2 converter passes the formatted date for the same field.
    val nextDeliveryDate = lineItem.nextDeliveryDate

    val subscriptionHelpText = if (lineItem.subscribable == true) {
        lineItem.subscriptionCaption.orEmpty()
    } else {
        if (lineItem.isOneTime == true) app.getString(
            R.string.ids_as_txt_remove_delivery_explain
        ) else app.getString(R.string.ids_as_txt_skip_delivery_explain)
    }

    // When the server sends no maximum, the quantity selector is capped at 144.
    val maxProdQty = lineItem.maxAvailableQuantity ?: 144
    val isLimitProduct = lineItem.isLimitProductQty == true
    val shippingWeightText = lineItem.weight

    val frequencyId = lineItem.frequencyId
    val productPartNumber = lineItem.partNumber
    val originalPrice = lineItem.total
    // When adjustedTotal is null, the adjusted total falls back to the plain total, so both price
    // fields hold the same text.
    val total = lineItem.adjustedTotal ?: lineItem.total
    // The subscription panel always shows for subscribable items. Otherwise it shows only when
    // subscribable is explicitly false and a non-blank subscriptionId exists, which means a null
    // subscribable hides it.
    val showSubscriptionSelector = if (lineItem.subscribable == true) {
        true
    } else {
        !lineItem.subscriptionId.isNullOrBlank() && lineItem.subscribable == false
    }
    val isSubscription = lineItem.subscribable == true
    val stateRestrictions = lineItem.stateRestrictions
    val isAutoShipNewCustomer = lineItem.isAutoshipNewCustomer
    val defaultFrequencyId = lineItem.defaultFrequencyId

    val frequencies = lineItem.frequencies
    val defaultSubscriptionId = lineItem.subscriptionId
    // The toggle is on for a subscribable item that has frequency text. For any other item it
    // follows skipNextDelivery, and null reads as off.
    val showSubscriptionText = if (lineItem.subscribable == true) {
        lineItem.frequencyText.isNullOrBlank().not()
    } else {
        lineItem.skipNextDelivery == true
    }
    val showDiscountPrice = lineItem.listPrice
    val listPricePostDiscount = lineItem.listPricePostDiscount
    val isLineItemInUnavailableGroup = lineItem.isInUnavailableGroup == true
    val discountFlags = getDiscountFlags(
        GlobalContext.get().get<Application>(),
        lineItem.lineItemDiscounts,
        lineItem.eligibleSimpleDiscountType
    )
    val tooltip = lineItem.subscriptionTooltip
    val newCustomerEducationMessages = lineItem.newCustomerEducationMessages
    val isOneTimeOnly = lineItem.isOneTime == true
    val brandName = lineItem.brandName
    // A switch resource exists only when the item allows switching and a shipment was passed.
    // Unavailable items are converted with a null shipment, so they never get one.
    val resourceId = if (lineItem.canSwitchShipment == true) shipment?.getSwitchRes() else null

    val originalPricePostDiscount = lineItem.listPricePostDiscountRawAmount
    val shipmentGroupId = lineItem.groupId
    val brandCode = lineItem.brandCode
    val level1PrimaryCategory = lineItem.level1PrimaryCategory
    val isBOGOApplied = lineItem.isBogoApplied == true
    val encourageMsg = lineItem.buildEncourageMessage()
    // A null isRestricted is read as not restricted.
    val isRestricted = lineItem.isRestricted ?: false
    val isBOGOEligible = isBogoApplied(lineItem.lineItemDiscounts)
    val promoIds = lineItem.gwpPromoIds
    val discountedPrice = lineItem.realDiscountedPrice
    val isFlashDealApplied = lineItem.isFlashDealApplied == true
    val minBuyQty = lineItem.minBuyQuantity
    // A V3 row is always built as selected, and its toggle is always visible.
    return LineItemViewState(
        frontImg = imageUrl,
        prodName = productName,
        pid = productId,
        prodQty = quantity,
        isAvailable = isAvailable,
        isDiscontinued = isDiscontinued,
        isOutOfStock = isOutOfStock,
        isLowStock = isLowStock,
        showHeatSensitive = showHeatSensitive,
        discountMsgList = volumeDiscounts,
        subscriptionCaption = subscriptionDescription,
        prodFrequencyText = frequencyText,
        promoEligibleItems = subscriptionDiscounts,
        isSelected = true,
        isSelectorDisabled = selectorDisabled,
        nextDeliveryTitle = subscriptionText,
        nextDeliveryContent = frequencyOrDateText,
        nextDeliveryDate = nextDeliveryDate,
        explanationText = subscriptionHelpText,
        maxAvailableCount = maxProdQty,
        minBuyQuantity = minBuyQty,
        isLimitProductQty = isLimitProduct,
        weight = shippingWeightText,
        showWeight = showWeight,
        lineItemDiscounts = lineItem.lineItemDiscounts,
        prodShape = shape,
        isLast = isLast,
        lineItemErrors = errorsAndWarnings,
        topWarnings = typeTwoWarnings,
        messages = lineItem.warningMessages,
        frequencyId = frequencyId,
        partNumber = productPartNumber,
        brandName = brandName,
        brandCode = brandCode,
        formattedOriginalTotal = originalPrice,
        formattedAdjustedTotal = total,
        listPrice = showDiscountPrice,
        adjustedTotal = originalPricePostDiscount,
        listPricePostDiscount = listPricePostDiscount,
        sortAllLineItemDiscounts = discounts,
        showSubscriptionPanel = showSubscriptionSelector,
        switchShipmentResourceId = resourceId,
        subscribable = isSubscription,
        stateRestrictions = stateRestrictions,
        isAutoshipNewCustomer = isAutoShipNewCustomer,
        disableAllSubscriptions = disableAllSubscriptions,
        defaultFrequencyId = defaultFrequencyId,
        frequencies = frequencies,
        newCustomerEducationMessage = newCustomerEducationMessages,
        subscriptionTooltip = tooltip,
        subscriptionId = defaultSubscriptionId,
        isToggleOn = showSubscriptionText,
        isInUnavailableGroup = isLineItemInUnavailableGroup,
        discountFlags = discountFlags,
        isOneTime = isOneTimeOnly,
        isToggleVisible = true,
        autoClimateControl = autoClimateControl,
        groupId = shipmentGroupId,
        level1PrimaryCategory = level1PrimaryCategory,
        isBogoApplied = isBOGOApplied,
        encourageMessage = encourageMsg,
        isRestricted = isRestricted,
        showBOGOPromotionTooltip = isBOGOEligible,
        gwpPromoIds = promoIds,
        realDiscountedPrice = discountedPrice,
        isFlashDealApplied = isFlashDealApplied,
    )
}

/**
 * Maps a V2 Cart.CartModel.Prod into the same LineItemViewState. Unlike the V3 converter, it reads
 * selection state from the product, parses numbers sent as strings, skips null list entries, and
 * sorts discounts itself. It never sets a switch-shipment resource. isNewBOGOGroupType hides
 * per-item encourage text and the BOGO tooltip when the group UI already shows them. isShareCart
 * hides the toggle.
 */
fun Cart.CartModel.Prod.convertProductViewStateFromCartV2(
    showWeight: Boolean,
    isLast: Boolean,
    shape: Shape,
    isNewBOGOGroupType: Boolean = false,
    disableAllSubscriptions: Boolean? = null,
    isShareCart: Boolean = false,
): LineItemViewState {
    val product = this
    val app: Application = GlobalContext.get().get()
    // The V2 lists may hold null entries, so every filter checks for null before reading fields.
    val warningErrors = product.warningMessages?.mapNotNull {
        if (it != null && it.messageLevel == 3 && it.warningMsg.isNotNullOrBlank()) {
            LineItemError(
                errorType = 3,
                errorMessage = it.warningMsg
            )
        } else null
    }

    // Here top warnings are the level-2 messages with text, converted to the shared model.
    val typeTwoWarnings = product.warningMessages?.mapNotNull {
        if (it != null && it.messageLevel == 2 && it.warningMsg.isNullOrBlank().not()) {
            it.convert()
        } else null
    }

    val errorsAndWarnings = mutableListOf<LineItemError>().apply {
        // mapNotNull drops null errors, and also drops any error whose convert() gives null. The
        // learn-more suffix is added to the original errorMessage before the copy replaces it.
        addAll(product.lineItemErrors?.mapNotNull {
            if (it != null && it.isVisibleInShippingInfo == true) {
                it.convert()?.copy(
                    errorMessage = ("${it.errorMessage} " + GlobalContext.get().get<Application>().getString(R.string.ids_lnk_learn_more).underline().orEmpty().appendHyperLink("https://www.shop.example/shipping")).toHtmlText()
                )
            } else {
                it?.convert()
            }
        } ?: emptyList())
        addAll(warningErrors ?: emptyList())
    }

    // Discounts are converted and sorted in ascending discountType order. This one sorted list
    // then feeds the prioritized list, the discount flags, the single-product BOGO check and the
    // lineItemDiscounts field, so all of them see the same order.
    val sortedDiscounts = product.lineItemDiscounts?.mapNotNull {
        it?.convert()
    }?.sortedBy { it.discountType }

    val discounts = sortedDiscounts?.let { it.getPrioritizedDiscounts() }
    val imageUrl = product.frontImg.orEmpty()
    val productName = product.displayName.orEmpty()
    // The quantity arrives as a string. "2" becomes 2, while null or "abc" falls back to 1.
    val quantity = product.prodQty?.toIntOrNull() ?: 1
    val productId = product.pid.orEmpty()
    // isInUnavailableGroup is a non-null Boolean on this model, so it can be negated directly.
    val isAvailable = product.isAvailable == true && !product.isInUnavailableGroup
    val isOutOfStock = product.isOutOfStock == true
    val isDiscontinued = product.isDiscontinued == true
    val isLowStock = product.isLowStock == true
    val showHeatSensitive = product.showHeatSensitive == true

    val subscriptionDescription = product.subscriptionCaption
    val frequencyText = product.frequencyText

    val volumeDiscounts = product.lineItemDiscounts?.mapNotNull {
        if (it != null && it.discountType == CartProductDiscountType.Volume.type && !it.discountMessage.isNullOrBlank())
            it.discountMessage else null
    }
    val subscriptionDiscounts = product.lineItemDiscounts?.mapNotNull {
        if (it?.subscriptionDiscountDescription.isNullOrBlank()
                .not() && it?.discountType == CartProductDiscountType.SubscriptionDiscount.type
        )
            it?.subscriptionDiscountDescription else null
    }
    // Selection comes from the product. The V3 converter always marks rows as selected.
    val isSelected = product.isSelected
    val selectorDisabled = product.selectorDisabled
    val productCategoryIdsList = product.level2PrimaryCategoryIds

    val subscriptionText = if (product.isSubscription == true) {
        if (product.frequencyText.isNullOrEmpty().not()) {
            app.getString(R.string.ids_lbl_deliver_every)
        } else {
            product.subscribeText.orEmpty()
        }
    } else {
        if (product.isOneTime == true) app.getString(
            R.string.ids_as_text_skip_delivery_one_time
        ) else app.getString(R.string.ids_as_text_skip_delivery)
    }

    val frequencyOrDateText = if (product.isSubscription == true) {
        if (product.frequencyText.isNullOrEmpty()) {
            ""
        } else {
            product.frequencyText ?: ""
        }
    } else {
        DateFormatUtil.formatDeliveryDate(product.nextDeliveryDate) ?: ""
    }

    val nextDeliveryDate = DateFormatUtil.formatDeliveryDate(product.nextDeliveryDate)

    val subscriptionHelpText = if (product.isSubscription == true) {
        product.subscriptionCaption.orEmpty()
    } else {
        if (product.isOneTime == true) app.getString(
            R.string.ids_as_txt_remove_delivery_explain
        ) else app.getString(R.string.ids_as_txt_skip_delivery_explain)
    }

    val maxProdQty = product.maxAvailableQuantity ?: 144
    val isLimitProduct = product.isLimitProductQty == true
    // The weight label is the pounds string, or "" when it is absent.
    val shippingWeightText = product.shipWeightLbs.orEmpty()

    // All warning messages are converted here, at every level, while the error and top-warning
    // lists above take only chosen levels.
    val productWarningMessages = product.warningMessages?.mapNotNull {
        it?.convert()
    }

    val frequencyId = product.frequencyId
    val productPartNumber = product.pn
    val originalPrice = product.originalPrice
    val total = product.totalPrice ?: product.originalPrice
    val showSubscriptionSelector = if (product.isSubscription == true) {
        true
    } else {
        // Unlike the V3 check, this one only needs a non-null subId, so a blank subId still shows
        // the panel when isSubscription is false.
        product.subId != null && product.isSubscription == false
    }
    val isSubscription = product.isSubscription == true
    // Null restriction entries are dropped, and the others are copied field by field into the
    // shared StateRestriction.
    val stateRestrictions = product.stateRestrictions?.mapNotNull {
        it?.let {
            StateRestriction(
                it.restrictionType,
                it.message,
                it.detail
            )
        }
    }
    val isAutoShipNewCustomer = product.isAutoshipNewCustomer == true
    val defaultFrequencyId = product.defaultFrequencyId

    val frequencies = product.frequencies?.map {
        Frequency(it.frequencyId, it.frequencyText)
    }
    val defaultSubscriptionId = product.subId
    val showSubscriptionText = if (product.isSubscription == true) {
        product.frequencyText.isNullOrBlank().not()
    } else {
        product.skipNextDelivery == true
    }
    val showDiscountPrice = product.listPrice
    val listPricePostDiscount = product.listPricePostDiscount
    val isLineItemInUnavailableGroup = product.isInUnavailableGroup == true
    // This uses the getDiscountFlags overload that takes the selection state and the sorted,
    // converted discounts, not the Application.
    val discountFlags = getDiscountFlags(
        product.isSelected,
        sortedDiscounts,
        product.eligibleSimpleDiscountType?.convert()
    )
    val newCustomerEducationMessages = product.newCustomerEducationMessages?.map {
        NewCustomerEducationMessage(it.title, it.message, it.subMessages)
    }

    val tooltip = product.subscriptionTooltip

    val isOneTimeOnly = product.isOneTime == true
    val brandName = product.brandName

    val originalPricePostDiscount = product.listPricePostDiscountRawAmount
    val shipmentGroupId = product.groupId
    val brandCode = product.brandCode
    val level1PrimaryCategory = product.level1PrimaryCategory
    val isBOGOApplied = product.isBogoApplied == true
    // Rows in a new-style BOGO group get no encourage message of their own.
    val encourageMsg = if (isNewBOGOGroupType) null else product.buildEncourageMessage()
    val isRestricted = product.isRestricted ?: false
    // The tooltip needs both the single-product check on the sorted discounts and a row that is
    // not in a new-style BOGO group.
    val isBOGOEligible =
        isSingleProductBogoApplied(product.pid, sortedDiscounts) && !isNewBOGOGroupType
    val promoIds = product.gwpPromoIds
    val discountedPrice = product.realDiscountedPrice
    val isFlashDealApplied = product.isFlashDealApplied == true
    // The minimum buy quantity is parsed from a string. Null or unparsable text gives null, not a
    // default.
    val minBuyQty = product.minBuyQuantity?.toIntOrNull()
    return LineItemViewState(
        frontImg = imageUrl,
        prodName = productName,
        pid = productId,
        prodQty = quantity,
        isAvailable = isAvailable,
        isDiscontinued = isDiscontinued,
        isOutOfStock = isOutOfStock,
        isLowStock = isLowStock,
        showHeatSensitive = showHeatSensitive,
        discountMsgList = volumeDiscounts,
        subscriptionCaption = subscriptionDescription,
        prodFrequencyText = frequencyText,
        promoEligibleItems = subscriptionDiscounts,
        isSelected = isSelected,
        isSelectorDisabled = selectorDisabled,
        level2PrimaryCategoryIds = productCategoryIdsList,
        nextDeliveryTitle = subscriptionText,
        nextDeliveryContent = frequencyOrDateText,
        nextDeliveryDate = nextDeliveryDate,
        explanationText = subscriptionHelpText,
        maxAvailableCount = maxProdQty,
        minBuyQuantity = minBuyQty,
        isLimitProductQty = isLimitProduct,
        weight = shippingWeightText,
        showWeight = showWeight,
        lineItemDiscounts = sortedDiscounts,
        prodShape = shape,
        isLast = isLast,
        lineItemErrors = errorsAndWarnings,
        topWarnings = typeTwoWarnings,
        messages = productWarningMessages,
        frequencyId = frequencyId,
        partNumber = productPartNumber,
        brandName = brandName,
        brandCode = brandCode,
        formattedOriginalTotal = originalPrice,
        formattedAdjustedTotal = total,
        listPrice = showDiscountPrice,
        adjustedTotal = originalPricePostDiscount,
        listPricePostDiscount = listPricePostDiscount,
        sortAllLineItemDiscounts = discounts,
        showSubscriptionPanel = showSubscriptionSelector,
        switchShipmentResourceId = null,
        subscribable = isSubscription,
        stateRestrictions = stateRestrictions,
        isAutoshipNewCustomer = isAutoShipNewCustomer,
        disableAllSubscriptions = disableAllSubscriptions,
        defaultFrequencyId = defaultFrequencyId,
        frequencies = frequencies,
        newCustomerEducationMessage = newCustomerEducationMessages,
        subscriptionTooltip = tooltip,
        subscriptionId = defaultSubscriptionId,
        isToggleOn = showSubscriptionText,
        isInUnavailableGroup = isLineItemInUnavailableGroup,
        discountFlags = discountFlags,
        isOneTime = isOneTimeOnly,
        isToggleVisible = !isShareCart,
        groupId = shipmentGroupId,
        level1PrimaryCategory = level1PrimaryCategory,
        isBogoApplied = isBOGOApplied,
        encourageMessage = encourageMsg,
        isRestricted = isRestricted,
        showBOGOPromotionTooltip = isBOGOEligible,
        gwpPromoIds = promoIds,
        realDiscountedPrice = discountedPrice,
        isFlashDealApplied = isFlashDealApplied,
    )
}

/**
 * Builds a fresh V3 CartViewState. The receiver is the previous state and is only handed to the
 * rotation use case. Every field not named below takes its constructor default, so lineItems and
 * itemInGroups stay at their defaults on this path.
 */
fun CartViewState.reduceCartV3(
    cart: CartV3,
    isPageRefresh: Boolean = false,
    combineOrder: CombineOrderViewState? = null,
    rotationUseCase: RecommendationRotationUseCase = RecommendationRotationUseCase()
): CartViewState {
    // Items without a productId are dropped and duplicates keep the first. isLast and shape are
    // compared against lastIndex of the filtered list. So after a drop or duplicate, the last
    // shown item still gets the bottom corners.
    val unavailableLineItems =
        cart.unavailableLineItems?.filter { it.productId != null }?.distinctBy { it.productId?.toString() ?: "" }
            ?.let { items -> items.mapIndexed { index, item ->
                item.convertProductViewStateFromCartV3(
                    false,
                    null,
                    false,
                    items.lastIndex == index,
                    if (items.lastIndex == index) bottomRoundedCorners8 else RectangleShape,
                    cart.autoClimateControl == true
                )
            } }
    // Only the first shipping method marked as selected counts. With none selected, every value
    // taken from it falls back to null, false or "".
    val selectedShippingMethod =
        cart.shippingMethodList?.firstOrNull { it.isSelected == true }

    // True when the selected method has unavailNotes, or when any cart error outside the
    // unavailable group has an errorType other than 2. The result is passed as each row's
    // showWeight. A null error list counts as false.
    val hasBlockingCartError: Boolean = selectedShippingMethod?.unavailNotes != null ||
            cart.cartErrors?.any {
                it.errorType != 2 &&
                        it.isInUnavailableGroup != true
            } ?: false

    // Shipments are deduplicated by type, and a null type is treated as "", so all untyped
    // shipments collapse to the first one. Line items inside a shipment are deduplicated by
    // productId string, and a null id counts as "".
    val shipments = cart.shipments?.distinctBy { it.shipmentType ?: "" }?.map { shipment ->
        val lineItems = shipment.lineItems?.distinctBy { it.productId?.toString() ?: "" }?.let { items -> items.mapIndexed { index, lineItem ->
            lineItem.convertProductViewStateFromCartV3(
                hasBlockingCartError,
                shipment,
                cart.disableAllSubscriptions,
                index == items.lastIndex,
                if (index == items.lastIndex) bottomRoundedCorners8 else RectangleShape,
                cart.autoClimateControl == true
            )
        } }

        // Climate control, arrival text and method are the cart's selected method, copied into
        // every shipment. Only the type, items, quantity, logo, warehouse and delivery-estimate
        // text differ per shipment.
        val shipmentViewStates = ShipmentViewState(
            shipmentType = shipment.shipmentType,
            lineItems = lineItems,
            isClimateControl = selectedShippingMethod?.isClimateControl == true,
            deliveryNameRes = shipment.getDeliveryNameRes(),
            selectedQuantity = shipment.totalQuantity ?: 0,
            shippingArrivedInfo = selectedShippingMethod?.displayName?.toString().orEmpty(),
            shipmentLogoUrl = shipment.shipmentLogoUrl.orEmpty(),
            shippingMethod = selectedShippingMethod,
            giftLineItems = shipment.giftLineItems?.distinctBy { it.productId.toString() }?.mapIndexed { index, it ->
                it.convertProductViewStateFromCartV3(
                    hasBlockingCartError,
                    shipment,
                    null,
                    (shipment.lineItems.isNullOrEmpty() && index == shipment.giftLineItems?.lastIndex),
                    if (shipment.lineItems.isNullOrEmpty() && (index == shipment.giftLineItems?.lastIndex)) bottomRoundedCorners8 else RectangleShape,
                    cart.autoClimateControl == true
                )
            },
            warehouseCode = shipment.warehouseCode,
            edd = shipment.eddMsg(),
            batchIcon = -1
        )

        // A gift row closes the card only when its shipment has no regular line items, since
        // otherwise the last regular item already has the bottom corners.
        shipmentViewStates

    }

    // The rotation use case gets the previous state, the new cart, the refresh flag and any
    // combine-order state. What it returns is stored unchanged as recommendationRotation.
    val shippingRecommendationViewState = rotationUseCase.invoke(
        this,
        cart,
        isPageRefresh,
        combineOrder
    )

    // sortedBy on the nullable shipmentType puts shipments with a null type first. The unavailable
    // quantity sums the converted rows, so two items with quantities null and 3 give 1 + 3 = 4.
    // Checkout is disabled unless proceedToCheckout is exactly true, so null also disables it.
    return CartViewState(
        dataState = DataState.Success("Success"),
        customerId = cart.cartId,
        selectAllIconRes = -1,
        promoProducts = cart.gwpPromos,
        unavailableLineItems = unavailableLineItems,
        cartCount = cart.cartQuantity ?: 0,
        proceedToCheckoutQty = cart.selectedQuantity ?: 0,
        unavailableLineItemQty = unavailableLineItems?.sumOf { it.prodQty }
            ?: 0,
        orderTotalAmount = cart.orderTotalAmount?.toDouble() ?: 0.0,
        orderTotal = cart.cartTotal.orEmpty(),
        shipmentViewStates = shipments?.sortedBy { it.shipmentType },
        orderDiscount = cart.orderDiscount,
        productUrl = cart.basketUrl.orEmpty(),
        showRewardsCreditBanner = cart.rewardCreditAppliedInUSD?.toDouble()?.let { it > 0.0 }
            ?: false,
        shippingRegionalInfo = getCartV3ShippingCountry(cart) ?: ShippingRegionalInfo(),
        autoPromoCode = cart.autoPromoCode,
        combinedCartErrors = cart.cartErrors?.filter { it.isInUnavailableGroup != true },
        isCheckoutDisabled = cart.proceedToCheckout.let { it != true },
        stateRestrictions = cart.stateRestrictions,
        isSubscribable = cart.subscribable == true,
        orderTotalInUSD = cart.orderTotalInUSD?.toDouble() ?: 0.0,
        disableAllSubscriptions = cart.disableAllSubscriptions == true,
        shippingMethods = cart.shippingMethodList,
        freeShippingRatio = cart.freeShippingRatio,
        freeShippingGap = cart.freeShippingGap,
        freeShippingGapInUSD = cart.freeShippingGapInUSD,
        originalOrderTotalInUSD = cart.originalOrderTotal,
        savingBreakDown = cart.discountBreakdown,
        orderValue = cart.orderValue,
        showGLMessage = cart.showGLPopupMsg == true,
        specialNote = cart.specialNote.orEmpty(),
        savings = cart.totalDiscount,
        showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon == true,
        shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
        showFreeShippingBanner = cart.showFreeShippingBanner == true,
        subTotal = cart.subTotal.orEmpty(),
        adjustedSubTotal = cart.adjustedSubTotal.orEmpty(),
        shippingTotal = cart.adjustedShippingTotal.orEmpty(),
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
        recommendationRotation = shippingRecommendationViewState,
        promoCode = cart.promoCode,
        availableQuantity = cart.availableQuantity ?: 0,
        rewardsCreditOption = cart.rewardsCreditOption ?: -1,
        availableRewardsCreditRawAmount = cart.availableRewardsCreditRawAmount?.toDouble() ?: 0.0,
        cartVersion = 3
    )
}

/**
 * Builds a fresh V2 CartViewState from a Cart.CartModel. When group display is on, products named
 * by item groups are placed into GroupItems first. Those products are removed from the working
 * map, and the products left over become standalone lineItems. Unavailable and gift products get
 * their own lists. The receiver is only passed to the rotation use case.
 */
fun CartViewState.reduce(
    cart: Cart.CartModel,
    isPageRefresh: Boolean = false,
    combineOrder: CombineOrderViewState? = null,
    rotationUseCase: RecommendationRotationUseCase = RecommendationRotationUseCase()
): CartViewState {
    // Local helper that fixes disableAllSubscriptions from the cart and leaves isShareCart false.
    // Every V2 row in this reducer goes through it.
    fun Cart.CartModel.Prod.toViewState(
        showWeight: Boolean,
        model: Cart.CartModel,
        isNewBogoGroupType: Boolean = false,
        isLast: Boolean,
        shape: Shape
    ): LineItemViewState = convertProductViewStateFromCartV2(
        showWeight,
        isLast,
        shape,
        isNewBogoGroupType,
        model.disableAllSubscriptions
    )

    // This config flag decides whether item groups are built at all. When it is false,
    // groupedLineItems is null and every available product becomes a standalone row.
    val isCartGroupProducts = CheckoutKoinContext.get().get<PrepayConfig>().isCartGroupProducts()
    val selectedShippingMethod =
        cart.shippingMethodList?.firstOrNull { it != null && it.isSelected == true }

    val hasBlockingCartError: Boolean = selectedShippingMethod?.unavailNotes != null ||
            cart.cartErrors?.any {
                it.errorType != 2 &&
                        it.isInUnavailableGroup != true
            } ?: false
    // Null products are dropped, and duplicates by pid keep the first entry. Products without a
    // pid share the key "", so only the first of them survives.
    val prodList = cart.prodList?.filterNotNull()
        ?.distinctBy { product -> product.pid ?: "" }
        .orEmpty()
    val availableProds = mutableListOf<Cart.CartModel.Prod>()
    val unAvailableProds = mutableListOf<Cart.CartModel.Prod>()
    // Each product goes to exactly one of the two lists, based on its non-null
    // isInUnavailableGroup flag.
    prodList.forEach {
        if (!it.isInUnavailableGroup) {
            availableProds.add(it)
        } else {
            unAvailableProds.add(it)
        }
    }
    // associateBy and toMutableMap both keep insertion order, so the standalone rows that remain
    // later follow the order of the server's prodList.
    val map = availableProds.associateBy { it.pid ?: "" }
    val availableProdMap = map.toMutableMap()

    // This must run before lineItems is built below. flattenToGroupItems removes every product it
    // places in a group from availableProdMap, which is what keeps a product from showing both in
    // a group and as a standalone row.
    val groupedLineItems = if (isCartGroupProducts) {
        cart.itemGroups.orEmpty().flattenToGroupItems(
            availableMap = availableProdMap,
            isBogoNewUIChecker = { groupType ->
                isNewBogoGroupType(groupType)
            },
            transform = { prod, isNewBogoUi, isLast, shape ->
                prod.toViewState(
                    showWeight = hasBlockingCartError,
                    model = cart,
                    isNewBogoGroupType = isNewBogoUi,
                    isLast = isLast,
                    shape = shape
                )
            }
        )
    } else {
        null
    }

    // Each standalone product is its own card, so it is marked last and gets corners rounded on
    // all sides.
    val lineItems = availableProdMap.values.map { prod ->
        prod.toViewState(
            hasBlockingCartError,
            cart,
            isLast = true,
            shape = roundedCorners8
        )
    }
    // Unavailable products form one card: only the last gets bottom corners, and the rest get
    // square ones.
    val unAvailableLineItems = unAvailableProds.mapIndexed { index, prod ->
        prod.toViewState(
            hasBlockingCartError,
            cart,
            isLast = unAvailableProds.lastIndex == index,
            shape = if (unAvailableProds.lastIndex == index) bottomRoundedCorners8 else RectangleShape
        )
    }
    // The extra argument tells the rotation use case whether the built groups include a BOGO
    // encourage group. hasBogoEncourageGroup is called on the nullable list, which is null when
    // grouping is off.
    val shippingRecommendationViewState = rotationUseCase.invoke(
        this,
        cart,
        isPageRefresh,
        combineOrder,
        groupedLineItems.hasBogoEncourageGroup()
    )

    // Gift products are deduplicated by pid. Each one is drawn as a separate fully rounded card,
    // with the new BOGO group type turned off.
    val giftLineItems = cart.giftLineItems
        ?.distinctBy { it.pid }
        ?.map {
            it.toViewState(
                hasBlockingCartError,
                cart,
                false,
                true,
                roundedCorners8
            )
        }

    // This sets itemInGroups, giftProducts and lineItems, which the V3 reducer leaves at their
    // defaults. cartVersion tells the two shapes apart.
    return CartViewState(
        dataState = DataState.Success("Success"),
        customerId = cart.customerId,
        selectAllIconRes = -1,
        itemInGroups = groupedLineItems,
        promoProducts = cart.gwpPromos?.map { it.convert() },
        giftProducts = giftLineItems,
        lineItems = lineItems,
        unavailableLineItems = unAvailableLineItems,
        cartCount = cart.prodQty?.toIntOrNull() ?: 0,
        proceedToCheckoutQty = cart.selectedQuantity ?: 0,
        unavailableLineItemQty = unAvailableLineItems.sumOf { it.prodQty },
        orderTotalAmount = cart.orderTotalAmount?.toDouble() ?: 0.0,
        orderTotal = cart.orderTotal.orEmpty(),
        orderDiscount = cart.orderDiscount?.convert(),
        productUrl = cart.basketUrl.orEmpty(),
        showRewardsCreditBanner = cart.rewardCreditAppliedInUSD?.toDouble()
            ?.let { it > 0.0 } ?: false,
        shippingRegionalInfo = getShippingCountry(cart) ?: ShippingRegionalInfo(),
        autoPromoCode = cart.autoPromoCode?.convert(),
        combinedCartErrors = cart.cartErrors?.mapNotNull {
            // Errors inside the unavailable group are left out. The others are rebuilt field by
            // field as CartError.
            if (it.isInUnavailableGroup != true) CartError(
                errorType = it.errorType,
                errorSource = it.errorSource,
                errorCode = it.errorCode,
                errorMessage = it.errorMessage,
                isInUnavailableGroup = it.isInUnavailableGroup,
                subErrorCode = it.subErrorCode
            ) else null
        },
        isCheckoutDisabled = cart.isCheckoutDisabled == true,
        stateRestrictions = cart.stateRestrictions?.map {
            StateRestriction(
                restrictionType = it?.restrictionType,
                message = it?.message,
                detail = it?.detail
            )
        },
        isSubscribable = cart.subscribable == true,
        orderTotalInUSD = cart.orderTotalInUSD?.toDoubleOrNull() ?: 0.0,
        disableAllSubscriptions = cart.disableAllSubscriptions == true,
        shippingMethods = cart.shippingMethodList?.mapNotNull { it?.convert() },
        freeShippingRatio = cart.freeShippingRatio,
        freeShippingGap = cart.freeShippingGap,
        freeShippingGapInUSD = cart.freeShippingGapInUSD,
        originalOrderTotalInUSD = cart.originalOrderTotal,
        savingBreakDown = cart.discountBreakdown?.convert(),
        orderValue = cart.orderValue,
        showGLMessage = cart.showGLPopupMsg == true,
        specialNote = cart.specialNote.orEmpty(),
        savings = cart.savings,
        showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon == true,
        shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
        showFreeShippingBanner = cart.showFreeShippingBanner == true,
        subTotal = cart.subTotal.orEmpty(),
        adjustedSubTotal = cart.orderValue.orEmpty(),
        shippingTotal = cart.shippingCost.orEmpty(),
        storeCreditApplied = cart.storeCreditApplied.orEmpty(),
        dutyAndTax = cart.dutyAndTax?.convert(),
        rewardCreditApplied = cart.rewards,
        totalWeightLbs = cart.totalWeightLbs.orEmpty(),
        promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
        freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
        promoProgressBar = cart.promoProgressbar?.convert(),
        shopEligibleBannerRatio = cart.shopEligibleBannerRatio,
        shopEligibleBannerTooltip = cart.shopEligibleBannerTooltip,
        freeShippingBannerTooltip = cart.freeShippingBannerTooltip,
        showRecommendationType = cart.showRecommendationType,
        recommendationRotation = shippingRecommendationViewState,
        promoCode = cart.promoCode,
        availableQuantity = cart.availableQuantity ?: 0,
        rewardsCreditOption = cart.rewardsCreditOption ?: -1,
        availableRewardsCreditRawAmount = cart.availableRewardsCreditRawAmount?.toDouble()
            ?: 0.0,
        cartVersion = 2
    )
}

/**
 * Builds the state for a shared cart from a ShareCartModel. Unlike reduce, it does no grouping,
 * gift rows, deduplication or recommendation rotation. Every row is converted with isShareCart =
 * true, which hides the subscription toggle. Region info is never read from the cart; it is always
 * an aligned default.
 */
fun reduceShareCart(shareCartModel: ShareCartModel): CartViewState {
    // Without a cart, the result is a near-empty success state that carries only aligned default
    // region info.
    val cartModel = shareCartModel.cart ?: return CartViewState(
        dataState = DataState.Success(""),
        shippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo())
    )
    val shippingMethods = cartModel.shippingMethodList
    val selectedShippingMethod =
        shippingMethods?.firstOrNull { it != null && it.isSelected == true }
    // Uses the same blocking-error rule as the other reducers, and the result again becomes each
    // row's showWeight.
    val hasBlockingCartError: Boolean = selectedShippingMethod?.unavailNotes != null ||
            cartModel.cartErrors?.any {
                it.errorType != 2 &&
                        it.isInUnavailableGroup != true
            } ?: false
    // Null products and products in an unavailable group are dropped. Each remaining product is
    // its own fully rounded card.
    val lineItems = cartModel.prodList?.mapNotNull { prod ->
        if (prod?.isInUnavailableGroup == true) null else prod
    }?.map { prod ->
        prod.convertProductViewStateFromCartV2(
            showWeight = hasBlockingCartError,
            isLast = true,
            shape = roundedCorners8,
            disableAllSubscriptions = cartModel.disableAllSubscriptions,
            isShareCart = true
        )
    }
    // Unavailable products share one card, and only the last one gets bottom corners.
    val unavailableLineItems = cartModel.prodList?.filterNotNull()
        ?.filter { it.isInUnavailableGroup }
        ?.let { unavailableProds ->
            unavailableProds.mapIndexedNotNull { index, prod ->
                val isLast = index == unavailableProds.lastIndex
                // The converter never returns null, so mapIndexedNotNull keeps every unavailable
                // product.
                prod.convertProductViewStateFromCartV2(
                    showWeight = hasBlockingCartError,
                    isLast = isLast,
                    shape = if (isLast) bottomRoundedCorners8 else RectangleShape,
                    disableAllSubscriptions = cartModel.disableAllSubscriptions,
                    isShareCart = true
                )
            }
        }
    // The select-all icon shows as checked when the selected and available quantities are equal.
    // That includes both being null, since null == null is true, while 2 and 3 show unchecked.
    return CartViewState(
        dataState = DataState.Success("Success"),
        selectAllIconRes = if (cartModel.selectedQuantity == cartModel.availableQuantity)
            R.drawable.ic_cart_checked_v2 else R.drawable.ic_check_box_unchecked_icl,
        lineItems = lineItems,
        unavailableLineItems = unavailableLineItems,
        cartCount = cartModel.prodQty?.toIntOrNull() ?: 0,
        proceedToCheckoutQty = cartModel.selectedQuantity ?: 0,
        unavailableLineItemQty = unavailableLineItems?.sumOf { it.prodQty } ?: 0,
        orderTotalAmount = cartModel.orderTotalAmount?.toDouble() ?: 0.0,
        orderTotal = cartModel.orderTotal.orEmpty(),
        orderDiscount = cartModel.orderDiscount?.convert(),
        productUrl = cartModel.basketUrl.orEmpty(),
        showRewardsCreditBanner = cartModel.rewardCreditAppliedInUSD?.toDouble()
            ?.let { it > 0.0 } ?: false,
        shippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo()),
        autoPromoCode = cartModel.autoPromoCode?.convert(),
        combinedCartErrors = cartModel.cartErrors?.mapNotNull {
            if (it.isInUnavailableGroup != true) CartError(
                errorType = it.errorType,
                errorSource = it.errorSource,
                errorCode = it.errorCode,
                errorMessage = it.errorMessage,
                isInUnavailableGroup = it.isInUnavailableGroup,
                subErrorCode = it.subErrorCode
            ) else null
        },
        isCheckoutDisabled = cartModel.isCheckoutDisabled == true,
        stateRestrictions = cartModel.stateRestrictions?.map {
            StateRestriction(
                restrictionType = it?.restrictionType,
                message = it?.message,
                detail = it?.detail
            )
        },
        isSubscribable = cartModel.subscribable == true,
        orderTotalInUSD = cartModel.orderTotalInUSD?.toDoubleOrNull() ?: 0.0,
        disableAllSubscriptions = cartModel.disableAllSubscriptions == true,
        shippingMethods = cartModel.shippingMethodList?.mapNotNull { it?.convert() },
        freeShippingRatio = cartModel.freeShippingRatio,
        freeShippingGap = cartModel.freeShippingGap,
        freeShippingGapInUSD = cartModel.freeShippingGapInUSD,
        originalOrderTotalInUSD = cartModel.originalOrderTotal,
        savingBreakDown = cartModel.discountBreakdown?.convert(),
        orderValue = cartModel.orderValue,
        showGLMessage = cartModel.showGLPopupMsg == true,
        specialNote = cartModel.specialNote.orEmpty(),
        savings = cartModel.savings,
        showShopEligibleItemsAddon = cartModel.showShopEligibleItemsAddon == true,
        shopEligibleBannerTitle = cartModel.shopEligibleBannerTitle,
        showFreeShippingBanner = cartModel.showFreeShippingBanner == true,
        subTotal = cartModel.subTotal.orEmpty(),
        adjustedSubTotal = cartModel.orderValue.orEmpty(),
        shippingTotal = cartModel.shippingCost.orEmpty(),
        storeCreditApplied = cartModel.storeCreditApplied.orEmpty(),
        dutyAndTax = cartModel.dutyAndTax?.convert(),
        rewardCreditApplied = cartModel.rewards,
        totalWeightLbs = cartModel.totalWeightLbs.orEmpty(),
        promotionalRewardsInDay = cartModel.promotionalRewardsInDay.orEmpty(),
        freeShippingLocalCurrencyThresholdFormatted = cartModel.freeShippingLocalCurrencyThresholdFormatted,
        availableQuantity = cartModel.availableQuantity ?: 0,
        cartVersion = 2
    )
}

/**
 * Turns item groups into a flat list of GroupItem rows, one per product still found in
 * availableMap, keeping each group's productIds order. Every placed product is removed from the
 * map, so a product listed in more than one group appears only in the first group that reaches it.
 * transform is the caller's converter, called with the product, the new-UI flag, isLast and the
 * shape.
 */
private fun List<Cart.CartModel.ItemGroup?>.flattenToGroupItems(
    availableMap: MutableMap<String, Cart.CartModel.Prod>,
    isBogoNewUIChecker: (Int?) -> Boolean,
    transform: (Cart.CartModel.Prod, Boolean, Boolean, Shape) -> LineItemViewState?
): List<GroupItem> = flatMap { group ->
    if (group == null) {
        // A null group adds no rows.
        emptyList()
    } else {
        // Duplicate ids within a group keep their first position, compared as strings.
        val orderedIds = group.productIds
            ?.distinctBy { it.toString() }
            .orEmpty()
        val isNewBogoUi = isBogoNewUIChecker(group.groupType)

        // First pass: every product in the group that is still available is converted as a plain
        // inner row, without removing it from the map. The results go only to the header's
        // allLineItemViewStates, and are used to work out the shared discount.
        val encourageViewStates = orderedIds.mapNotNull { productId ->
            availableMap[productId.toString()]?.let { prod ->
                transform(prod, isNewBogoUi, false, RectangleShape)
            }
        }

        // When none of the group's products are still available, the group adds no rows and no
        // header.
        if (encourageViewStates.isEmpty()) {
            emptyList<GroupItem>()
        } else {
            // One discount is worked out from the whole group and attached to every row of that
            // group.
            val discountLineItem = encourageViewStates.getBOGOLineItemDiscount()
            // Second pass: each id is taken out of the map and converted again, this time with the
            // shape and isLast for its place. Index 0 becomes the header, and it alone carries the
            // full list from the first pass.
            orderedIds.mapIndexedNotNull { index, id ->
                val pidText = id.toString()
                val isFirst = index == 0
                val isLast = index == orderedIds.lastIndex
                // With the new BOGO UI, a group of 3 gives top, square and bottom corners, and a
                // group of 1 is rounded on every side. Without it, only the last row is rounded,
                // at the bottom.
                val shapeForItem = when {
                    isNewBogoUi && orderedIds.size == 1 -> roundedCorners8
                    isNewBogoUi && isFirst -> topRoundedCorners8
                    isLast -> bottomRoundedCorners8
                    else -> RectangleShape
                }

                // remove both returns the product and takes it out of the map. That is how a
                // grouped product is kept out of reduce's standalone lineItems.
                availableMap.remove(pidText)?.let { prod ->
                    transform(prod, isNewBogoUi, isLast, shapeForItem)?.let { lineItemViewState ->
                        GroupItem(
                            discountEndingMessage = group.discountEndingMessage,
                            groupTitle = group.groupTitle,
                            groupType = group.groupType,
                            subTitle = group.subTitle,
                            requiredQuantity = group.requiredQuantity ?: 0,
                            lineItemDiscount = discountLineItem,
                            lineItemView = lineItemViewState,
                            allLineItemViewStates = if (isFirst) encourageViewStates else mutableListOf(),
                            index = index,
                            isGroupHeader = isFirst,
                            isGroupFooter = isLast
                        )
                    }
                }
            }
        }
    }
}

/**
 * Merges product states from the in-memory cart into recommendation row products.
 */
fun syncProductQuantitiesWithCart(products: List<RecProduct>?): List<RecProduct> {
    // Reads allLineItems from the shared uiState, keyed by pid. If two line items share a pid, the
    // last one wins. A missing uiState gives an empty map, so every product comes back unchanged.
    val lineItemsMap = uiState?.allLineItems.orEmpty().associateBy { it.pid }
    return products?.map { recProduct ->
        val lineItem = lineItemsMap[recProduct.id]
        if (lineItem != null) {
            // The second argument says whether more can still be added. For example, a quantity of
            // 3 against a maximum of 144 gives true, while 144 against 144 gives false. Products
            // not in the cart are returned as they are, and a null input list gives an empty list.
            val updatedQuantity = lineItem.prodQty
            recProduct.updateQuantity(
                updatedQuantity,
                updatedQuantity < lineItem.maxAvailableCount
            )
        } else {
            recProduct
        }
    } ?: emptyList()
}
