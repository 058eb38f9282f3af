package com.melvovan.mobile.prepay.carticl.ksa.model

import android.app.Application
import androidx.compose.ui.graphics.Shape
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.base.customview.underline
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.bogo.model.buildEncourageMessage
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.util.DateFormatUtil
import org.koin.core.context.GlobalContext

data class CartViewState(
    val stateRestrictions: List<StateRestriction>,
) : ViewState {
    private fun Cart.CartModel.Prod.convertProductViewStateFromCartV2(
        showWeight: Boolean,
        isLast: Boolean,
        shape: Shape,
        disableAllSubscriptions: Boolean?,
        isShareCart: Boolean
    ): LineItemViewState? {
        // Any exception while building the row is reported under the "Checkout" tag and turns into
        // null, so one bad product is dropped instead of failing the whole cart.
        return try {
            // The Application comes from Koin's global container. If Koin is not started, this
            // throws and the row is dropped by the catch below.
            val app = GlobalContext.get().get<Application>()
            // A level-3 warning needs non-blank text to become an error. Its level is fixed at 3
            // no matter what the source carries.
            val level3Errors = warningMessages?.mapNotNull {
                if (it?.messageLevel == 3 && it.warningMsg.isNotNullOrBlank()) LineItemError(
                    errorLevel = 3,
                    errorMessage = it.warningMsg,
                ) else null
            }
            val level2Warnings = warningMessages?.mapNotNull {
                // Only level-2 warnings with non-blank text go to warningMessages.
                // subscriptionWarningMessages below takes every warning regardless of level.
                if (it?.messageLevel == 2 && it.warningMsg?.isNotBlank() == true) it.covert() else null
            }
            val lineItemErrorList = ArrayList<LineItemError>().apply {
                addAll(lineItemErrors?.mapNotNull {
                    // Errors shown in the shipping info get a "learn more" link appended
                    if (it?.isVisibleInShippingInfo == true) it.convert().copy(
                        errorMessage = toHtmlText(
                            it.errorMessage + " " + appendHyperLink(
                                viewString = app.getString(R.string.ids_lnk_learn_more).underline(),
                                uri = "https://www.shop.example/shipping"
                            )
                        )
                    ) else it?.convert()
                } ?: listOf())
                // Level-3 warnings come after the line-item errors, so server errors keep their
                // order at the top of the list.
                addAll(level3Errors ?: listOf())
            }
            val tmpSortedLineDiscounts =
                lineItemDiscounts?.mapNotNull { it?.covert() }?.sortedBy { it.hashCode() }
            val model = LineItemViewState(
                productImageUrl = frontImg ?: "",
                productName = displayName ?: "",
                productId = pid ?: "",
                qty = prodQty?.toIntOrNull() ?: 1,
                isAvailable = this.isAvailable == true && !isInUnavailableGroup,
                isDiscontinued = isDiscontinued == true,
                isOutOfStock = isOutOfStock == true,
                isLowStock = isLowStock == true,
                isHazMat = showHeatSensitive == true,
                discountMessages = lineItemDiscounts?.mapNotNull {
                    // Only volume discounts with non-blank text produce a discount message.
                    if (it?.discountType == CartProductDiscountType.Volume.type && it.discountMessage.isNullOrBlank().not()) {
                        it.discountMessage
                    } else {
                        null
                    }
                },
                subscriptionBottomLabelGroup = subscriptionCaption,
                subscriptionInfo = frequencyText,
                subscriptionCustomDiscountLabel = lineItemDiscounts?.mapNotNull {
                    // Subscription discount labels come only from subscription-type discounts that
                    // have a non-blank description.
                    if (it?.subscriptionDiscountDescription.isNullOrBlank()
                            .not() && it?.discountType == CartProductDiscountType.SubscriptionDiscount.type
                    ) it?.subscriptionDiscountDescription else null
                },
                isSelected = isSelected,
                showCheckBox = selectorDisabled,
                productTypeIds = this.level2PrimaryCategoryIds,
                subscribeText = if (isSubscription == true) {
                    // A subscribed item with a frequency shows the "deliver every" label. Without
                    // a frequency it shows the server's subscribeText, or empty.
                    if (frequencyText.isNullOrEmpty()) subscribeText.orEmpty() else app.getString(R.string.ids_lbl_deliver_every)
                } else if (isOneTime == true) {
                    app.getString(R.string.ids_as_text_skip_delivery_one_time)
                } else {
                    app.getString(R.string.ids_as_text_skip_delivery)
                },
                deliveryInfo = if (isSubscription == true) {
                    // Subscribed rows show the frequency as delivery info, while other rows show
                    // the formatted next delivery date.
                    if (frequencyText.isNullOrEmpty()) "" else frequencyText.orEmpty()
                } else DateFormatUtil.formatDeliveryDate(nextDeliveryDate).orEmpty(),
                autoshipBottomLabel = DateFormatUtil.formatDeliveryDate(nextDeliveryDate),
                options = if (isSubscription == true) {
                    subscriptionCaption.orEmpty()
                } else if (isOneTime == true) {
                    app.getString(R.string.ids_as_txt_remove_delivery_explain)
                } else {
                    app.getString(R.string.ids_as_txt_skip_delivery_explain)
                },
                maxAvailableQuantity = maxAvailableQuantity ?: 144,
                isLimitProductQty = isLimitProductQty,
                weight = shipWeightLbs.orEmpty(),
                isWeightVisible = showWeight,
                lineItemDiscounts = tmpSortedLineDiscounts,
                itemShape = shape,
                isLastItem = isLast,
                lineItemErrors = lineItemErrorList,
                warningMessages = level2Warnings,
                subscriptionWarningMessages = warningMessages?.mapNotNull { it?.covert() },
                frequencyId = frequencyId,
                pn = pn,
                brandName = brandName,
                brandCode = brandCode,
                regularPrice = originalPrice,
                originPrice = totalPrice ?: originalPrice,
                allowSubscription = isSubscription == true || (subId != null && isSubscription == false),
                subscriptionPrice = null,
                moreThanQuantity = isSubscription == true,
                stateRestrictions = stateRestrictions?.mapNotNull {
                    it?.let { restriction ->
                        StateRestriction(restriction.restrictionType, restriction.message, restriction.detail)
                    }
                },
                isNewCusLimited = isAutoshipNewCustomer == true,
                disableAllSubscriptions = disableAllSubscriptions,
                defaultFrequencyId = defaultFrequencyId,
                frequencies = frequencies?.map { Frequency(it.frequencyId, it.frequencyText) },
                educationMessages = newCustomerEducationMessages?.map {
                    NewCustomerEducationMessage(it.title, it.message, it.subMessages)
                },
                tooltipLabel = subscriptionTooltip,
                subId = subId,
                isRecurring = if (isSubscription == true) !frequencyText.isNullOrBlank() else skipNextDelivery == true,
                listPrice = listPrice,
                listPriceRaw = listPricePostDiscountRawAmount,
                listPricePostDiscount = listPricePostDiscount,
                sortedLineDiscounts = tmpSortedLineDiscounts?.let { getSortedLineDiscounts(it) },
                isInUnavailableGroup = isInUnavailableGroup,
                discountFlags = if (isShareCart) {
                    // Shared carts compute flags from the discounts alone, ignoring selection and
                    // the eligible simple discount type.
                    getDiscountFlags(tmpSortedLineDiscounts)
                } else {
                    getDiscountFlags(isSelected, tmpSortedLineDiscounts, eligibleSimpleDiscountType?.convert())
                },
                isOneTime = isOneTime == true,
                groupId = groupId,
                level1PrimaryCategory = this.level1PrimaryCategory,
                isBogoApplied = isBogoApplied == true,
                encourageMessage = buildEncourageMessage(this),
                isRestricted = this.isRestricted ?: false,
            )
            model
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "convertProductViewStateFromCartV2", e, "Checkout"
            )
            null
        }
    }
}
