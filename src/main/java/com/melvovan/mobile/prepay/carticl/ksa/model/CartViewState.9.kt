package com.melvovan.mobile.prepay.carticl.ksa.model

import android.app.Application
import androidx.compose.ui.graphics.Shape
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.base.customview.underline
import com.melvovan.mobile.prepay.carticl.bogo.model.buildEncourageMessage
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.util.DateFormatUtil
import org.koin.core.context.GlobalContext

data class CartViewState(
    private val shipmentViewStateList: List<ShipmentViewState>?,
    private val stateRestrictions: List<StateRestriction> = emptyList(),
    private val subscribable: Boolean = false,
    private val freeShippingRatio: Int? = null,
    private val showFreeShippingBanner: Boolean = false,
    private val showRecommendationType: Int? = null,
    private val version: Int,
) : ViewState {
    private fun LineItem.convertProductViewStateFromCartV3(
        showWeight: Boolean,
        shipment: Shipment?,
        disableAllSubscriptions: Boolean?,
        isLast: Boolean,
        shape: Shape,
        autoClimateControl: Boolean = false,
    ): LineItemViewState? {
        // Any exception during mapping is reported under the "Checkout" tag, and the item maps to
        // null instead of crashing the cart. Callers have to drop or handle null results.
        return try {
            val application: Application = GlobalContext.get().get<Application>()
            val lineItemErrorList: List<LineItemError>? =
                warningMessages?.mapNotNull {
                    // Only level-3 warnings with non-blank text become errors, and their
                    // messageLevel is fixed at 3. All other levels stay out of lineItemErrors.
                    if (it.messageLevel == 3 && it.warningMsg.isNotNullOrBlank()) {
                        LineItemError(
                            messageLevel = 3,
                            errorMessage = it.warningMsg
                        )
                    } else null
                }
            // This local shadows the receiver's warningMessages and keeps only type-2 entries.
            // originalWarningMessages below reads `this.warningMessages` so the unfiltered list is
            // still passed on.
            val warningMessages = this.warningMessages?.filter { it.warningMsgType == 2 }
            val lineItemErrors = ArrayList<LineItemError>()
            // The item's own errors go first and the promoted level-3 warnings are appended after
            // them, so display order is own errors then warnings. A null list on either side adds
            // nothing.
            lineItemErrors.addAll(this.lineItemErrors?.map {
                // Only errors flagged for shipping info get the underlined "learn more" link
                // appended, and the result is converted to HTML text. Other errors are passed
                // through unchanged.
                if (it.isVisibleInShippingInfo == true) {
                    val learnMore = GlobalContext.get().get<Application>().getString(R.string.ids_lnk_learn_more)
                    it.copy(
                        errorMessage = "${it.errorMessage} ${
                            learnMore.underline().appendHyperLink("https://www.shop.example/shipping")
                        }".toHtmlText()
                    )
                } else it
            } ?: ArrayList<LineItemError>())
            lineItemErrors.addAll(lineItemErrorList ?: ArrayList<LineItemError>())
            LineItemViewState(
                image = frontImg ?: "",
                displayName = displayName ?: "",
                id = productId.toString(),
                cartQuantity = quantity ?: 1,
                isAvailable = isAvailable == true && isInUnavailableGroup != true,
                isDiscontinued = isDiscontinued == true,
                isOutOfStock = isOutOfStock == true,
                isStockLimit = isLowStock == true,
                isShowHeatSensitive = showHeatSensitive == true,
                volumeDiscountMessages = lineItemDiscounts?.mapNotNull {
                    if (it.discountType == CartProductDiscountType.Volume.type && !it.discountMessage.isNullOrBlank()) it.discountMessage else null
                },
                subscriptionCaption = subscriptionCaption,
                frequencyText = frequencyText,
                discountMessages = lineItemDiscounts?.mapNotNull {
                    if (!it.subscriptionDiscountDescription.isNullOrBlank() &&
                        it.discountType == CartProductDiscountType.SubscriptionDiscount.type
                    ) it.subscriptionDiscountDescription else null
                },
                showRestockingFees = true,
                disablePreferredSubscription = selectorDisabled == true,
                preferredSubscriptionDeliveryText = when {
                    // Inside this LineItem extension, `subscribable` is the line item's nullable
                    // flag, which shadows the cart-level field. So a null value falls through to
                    // the one-time and skip branches.
                    subscribable == true -> {
                        if (!frequencyText.isNullOrEmpty()) application.getString(R.string.ids_lbl_deliver_every)
                        else subscriptionText ?: ""
                    }

                    isOneTime == true -> application.getString(R.string.ids_as_text_skip_delivery_one_time)
                    else -> application.getString(R.string.ids_as_text_skip_delivery)
                },
                preferredSubscriptionDeliveryNumberText = when {
                    // A subscribable item shows its frequency text, and an empty or missing
                    // frequency gives "". Any other item shows its formatted next delivery date,
                    // and a date that cannot be formatted gives "".
                    subscribable == true -> frequencyText?.takeIf { it.isNotEmpty() } ?: ""
                    else -> DateFormatUtil.formatDeliveryDate(nextDeliveryDate) ?: ""
                },
                preferredSubscriptionDeliveryDate = nextDeliveryDate,
                preferredSubscriptionExplainMessage = when {
                    subscribable == true -> subscriptionCaption ?: ""
                    isOneTime == true -> application.getString(R.string.ids_as_txt_remove_delivery_explain)
                    else -> application.getString(R.string.ids_as_txt_skip_delivery_explain)
                },
                maxPurchaseNum = maxAvailableQuantity ?: 144,
                isAvailableLimitContent = isLimitProductQty == true,
                grossWeightText = weight,
                isShowGrossWeight = showWeight,
                productDiscounts = lineItemDiscounts,
                corner = shape,
                isLastAvailableItem = isLast,
                lineItemErrors = lineItemErrors,
                warningMessages = warningMessages,
                originalWarningMessages = this.warningMessages,
                frequencyId = frequencyId,
                partNumber = partNumber,
                brandName = brandName,
                brandCode = brandCode,
                itemPrice = total,
                itemAdjustedPrice = adjustedTotal ?: total,
                listPrice = listPrice,
                listPriceRawAmount = listPricePostDiscountRawAmount,
                listPricePostDiscount = listPricePostDiscount,
                sortedDiscountItemList = lineItemDiscounts?.getSortedLineDiscounts(),
                isSoftEligibleFirstOrder = subscribable == true || (!subscriptionId.isNullOrBlank() && subscribable == false),
                shipmentReadableId = if (canSwitchShipment == true) shipment?.switchRes else null,
                isSubscribable = subscribable == true,
                stateRestriction = stateRestrictions,
                isAutoshipNewCustomer = isAutoshipNewCustomer,
                disableAllSubscriptionSwitch = disableAllSubscriptions,
                defaultFrequencyId = defaultFrequencyId,
                frequencies = frequencies,
                subscriptionEducationMessages = newCustomerEducationMessages,
                subscriptionTooltip = subscriptionTooltip,
                subscriptionId = subscriptionId,
                isSkipNextDelivery = if (subscribable == true) !frequencyText.isNullOrBlank() else skipNextDelivery == true,
                isInUnavailableGroup = isInUnavailableGroup == true,
                productDiscountFlags = getDiscountFlags(
                    GlobalContext.get().get<Application>(),
                    discountFlags = lineItemDiscounts,
                    eligibleSimpleDiscountType = eligibleSimpleDiscountType
                ),
                isOneTime = isOneTime == true,
                isChecked = false,
                autoClimateControl = autoClimateControl,
                groupId = groupId,
                level1PrimaryCategory = level1PrimaryCategory,
                isBogoApplied = isBogoApplied == true,
                encourageMessage = buildEncourageMessage(),
                isRestricted = isRestricted ?: false,
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("convertProductViewStateFromCartV3", ex, "Checkout")
            null
        }
    }

    fun isFreeShippingThresholdReached(): Boolean {
        return try {
            // A missing ratio counts as 0, so the threshold counts as reached only when the ratio
            // is 100 or more. For example, 99 is not reached and 100 is.
            return (freeShippingRatio ?: 0) >= 100
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isFreeShippingThresholdReached", ex, "Checkout")
            false
        }
    }

    fun isFreeShippingThresholdNotReached(): Boolean {
        return try {
            // The free-shipping banner case needs all three conditions: the free-shipping
            // recommendation type, the banner enabled, and a ratio below 100. A null ratio counts
            // as 0 and therefore as not reached.
            showRecommendationType == RecommendationType.FreeShippingBanner.type && showFreeShippingBanner && (freeShippingRatio ?: 0) < 100
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isFreeShippingThresholdNotReached", ex, "Checkout")
            false
        }
    }

    fun getWarehouseLogicType(): Int? {
        return try {
            // null: cart is v2
            // 2: single shipment with available items
            // 3: otherwise

            val shipmentCount = shipmentViewStateList?.size ?: 0
            // The version check comes first, so v2 returns null even if there is exactly one
            // shipment. A null shipment list counts as zero shipments and gives 3.
            when {
                version == 2 -> null
                shipmentCount == 1 && availableLineItems.isNotEmpty() -> 2
                else -> 3
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getWarehouseLogicType", ex, "Checkout")
            null
        }
    }

    fun getWarehouseCodes(): List<String>? {
        return try {
            val warehouseCode = shipmentViewStateList?.firstOrNull()?.warehouseCode
            // Codes are only produced for version 3 carts with the single-shipment logic type 2. A
            // blank or missing warehouse code gives null rather than an empty list.
            if (version == 3) {
                when (getWarehouseLogicType()) {
                    // Only the first shipment's code is used. Type 2 means exactly one shipment,
                    // so that first shipment is the only one.
                    2 -> warehouseCode?.takeIf { it.isNotBlank() }?.let { listOf(it) }
                    else -> null
                }
            } else null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getWarehouseCodes", ex, "Checkout")
            null
        }
    }
}
