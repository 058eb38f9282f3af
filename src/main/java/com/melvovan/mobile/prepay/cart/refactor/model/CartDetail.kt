/*
 * Turns a raw cart response into a flat, display-ready summary: totals, error text, counts and two
 * lists of product rows. The secondary constructor derives every field in one pass, calling the
 * companion helpers for the product conversion, selected count and flag checks. Each helper
 * catches its own exceptions, reports them through HandleExceptionUtils and falls back to an empty
 * list, zero or false. A bad response therefore yields a partly empty summary instead of a crash.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import android.app.Application
import androidx.core.text.HtmlCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.cart.model.ErrorType
import com.melvovan.mobile.prepay.util.DateFormatUtil
import org.koin.core.context.GlobalContext

/**
 * Holds the summary. The secondary constructor fills subtotal and total with one labelled
 * DetailItem each and leaves rewards, shipping and taxAndDuty empty. totalAmount falls back to
 * "--.--" while the Total item falls back to an empty string.
 */
data class CartDetail(
    val cart: Cart,
    val basketUrl: String,
    val errorMessages: List<String>,
    val hasOOSItems: Boolean,
    val disclaimer: String,
    val totalWeight: String,
    val totalAmount: String,
    val subtotal: List<DetailItem>,
    val rewards: List<DetailItem>,
    val shipping: List<DetailItem>,
    val taxAndDuty: List<DetailItem>,
    val total: List<DetailItem>,
    val numberItems: Int,
    val selectedCount: Int,
    val selectedAll: Boolean,
    val availableProducts: List<ProductItem>,
    val unavailableProducts: List<ProductItem>,
    val hasSubscription: Boolean,
    val hasErrors: Boolean,
    val hasRewardsCreditApplied: Boolean,
    val itemGroups: List<Cart.CartModel.ItemGroup>? = null,
) {

    // Builds the cart summary from the cart response.
    constructor(cart: Cart) : this(
        cart,
        cart.cart?.basketUrl.orEmpty(),
        cart.cart?.cartErrors?.filter { it.isInUnavailableGroup == false }
            ?.map { it.errorMessage.orEmpty() }.orEmpty(),
        cart.cart?.prodList?.firstOrNull { it?.isOutOfStock == true } != null,
        cart.cart?.orderDisclaimers?.firstOrNull()?.toolTipMessage.orEmpty(),
        cart.cart?.totalWeightLbs ?: "",
        cart.cart?.orderTotal ?: "--.--",
        arrayListOf(DetailItem("SubTotal", 0, cart.cart?.subTotal ?: "", 0, null)),
        arrayListOf<DetailItem>(),
        arrayListOf<DetailItem>(),
        arrayListOf<DetailItem>(),
        arrayListOf(DetailItem("Total", 0, cart.cart?.orderTotal ?: "", 0, null)),
        cart.cart?.prodList?.sumOf { it?.prodQty?.toIntOrNull() ?: 0 } ?: 0,
        getSelectedCount(cart),
        cart.cart?.prodList?.filter {
            // selectedAll ignores products in the unavailable group or with a disabled selector,
            // then requires every remaining one to be selected. Because all() is true on an empty
            // list, a cart whose products are all excluded reports true. A missing prodList
            // reports false.
            it != null && it.isInUnavailableGroup.not()
        }?.filter { it != null && it.selectorDisabled.not() }
            ?.all { it != null && it.isSelected } ?: false,
        convertProductItem(cart.cart?.prodList, cart.cart?.disableAllSubscriptions ?: false)
            .filter { it.inUnavailableGroup.not() },
        convertProductItem(cart.cart?.prodList).filter { it.inUnavailableGroup },
        hasSubscription(cart),
        cart.cart?.isCheckoutDisabled == true,
        hasRewardsApplied(cart.cart?.rewardCreditAppliedInUSD),
        cart.cart?.itemGroups,
    )

    /**
     * Every helper here wraps its work in try/catch, so a failure degrades to an empty or default
     * value instead of propagating.
     */
    companion object {

        // Maps each non-null product to a ProductItem. The constructor calls it twice, once per
        // availability group, and passes the disable-all-subscriptions flag only for the available
        // rows; unavailable rows always get false. Any exception for one product discards the
        // whole list.
        private fun convertProductItem(prods: List<Cart.CartModel.Prod?>?, isDisableAllSubscriptions: Boolean = false): List<ProductItem> {
            try {
                // The Application is resolved from the Koin global context for string resources.
                // If it cannot be resolved, the exception is caught below and the list comes back
                // empty.
                val appContext: Application = GlobalContext.get().get<Application>()
                return if (prods != null) {
                    prods.filterNotNull().map {
                        val showOutOfStock = it.isOutOfStock ?: false
                        // Non-empty level 3 warnings are also shown as line item errors
                        val warningMessage: List<String?>? = it.warningMessages?.filter { message ->
                            message != null && message.messageLevel == 3 && message.warningMsg.isNullOrEmpty().not()
                        }?.map {
                            it?.warningMsg
                        }
                        // Keeps every non-null warning, not only level 3. Missing fields default
                        // to -1, "", -1, "" and 0.
                        val warningMessages = it.warningMessages?.filterNotNull()?.map {
                            Cart.LineItemWarning(
                                it.discountType ?: -1, it.displayCode ?: "", it.messageLevel ?: -1, it.warningMsg ?: "", it.warningMsgType ?: 0,
                                Cart.CartModel.IneligibleReason(it.ineligibleReason?.subTitle, it.ineligibleReason?.text),
                            )
                        } ?: emptyList()
                        // Server line item errors come first, followed by the level-3 warnings
                        // wrapped with a null error type. Each entry is then converted to a
                        // message with a drawable chosen by its error type.
                        val errors = mutableListOf<Cart.CartModel.LineItemErrors?>().apply {
                            it.lineItemErrors?.let { addAll(it) }
                            warningMessage?.let { addAll(it.map { Cart.CartModel.LineItemErrors(null, it) }) }
                        }.run {
                            map {
                                Cart.LineItemMessage(
                                    ErrorType.getDrawableByErrorType(it?.errorType),
                                    it?.errorMessage,
                                )
                            }
                        }
                        val product = Product(it)
                        // A missing or unparsable quantity counts as 1 here, whereas numberItems
                        // in the constructor counts it as 0. For example, prodQty "abc" shows
                        // quantity 1 but adds nothing to the item total.
                        val quantity = it.prodQty?.toIntOrNull() ?: 1
                        val labels = it.discountLabelList?.filterNotNull()?.map { LabelItem(it) } ?: emptyList()
                        // Falls back to 144 when the response gives no maximum.
                        val maxQuantity = it.maxAvailableQuantity ?: 144
                        val isLimitProductQty = it.isLimitProductQty
                        // For a subscription, shows the localized "deliver every" label with the
                        // frequency in bold. If there is no frequency text, it shows subscribeText
                        // parsed as compact HTML, and otherwise an empty string. A false or null
                        // isSubscription takes the else branch: a skip-delivery label chosen by
                        // isOneTime, followed by the formatted next delivery date in bold.
                        val nextDeliveryInfo = when (it.isSubscription) {
                            true -> {
                                (
                                    if (it.frequencyText.isNullOrEmpty().not()) {
                                        it.frequencyText?.let {
                                            "${appContext.getString(R.string.ids_lbl_deliver_every)} <strong>$it</strong>".toSpannedString()
                                        }
                                    } else {
                                        it.subscribeText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
                                    }
                                    ) ?: ""
                            }
                            else -> (
                                when (it.isOneTime) {
                                    true -> appContext.getString(R.string.ids_as_text_skip_delivery_one_time)
                                    else -> appContext.getString(R.string.ids_as_text_skip_delivery)
                                } + " <strong>${DateFormatUtil.formatDeliveryDate(it.nextDeliveryDate)}</strong>"
                                ).toSpannedString()
                        }
                        // The caption follows the same priority: the server caption for
                        // subscriptions, then a one-time explanation, then the default skip
                        // explanation.
                        val subscriptionCaption = when {
                            it.isSubscription == true -> it.subscriptionCaption.orEmpty()
                            it.isOneTime == true -> appContext.getString(R.string.ids_as_txt_remove_delivery_explain)
                            else -> appContext.getString(R.string.ids_as_txt_skip_delivery_explain)
                        }
                        // Both prices fall back to the product price when the response omits them.
                        val originPrice = it.listPricePostDiscount ?: product.price
                        val reducedPrice = it.totalPrice ?: product.price
                        val frequencyText = it.frequencyText
                        val subscribeText = it.subscribeText
                        val lineItemDiscounts = it.lineItemDiscounts
                        val openSubscribe = it.isSelected
                        val inventoryAvailable = it.isAvailable ?: true
                        val isDiscontinued = it.isDiscontinued ?: false
                        val selectorDisabled = it.selectorDisabled
                        val subId = it.subId
                        val isInUnavailableGroup = it.isInUnavailableGroup
                        val isLimitProductQuantity: Boolean = isLimitProductQty
                        // True for subscriptions, and for items that have a subId but are
                        // explicitly not subscriptions. A null isSubscription with a subId gives
                        // false.
                        val shouldDisableSubscriptionSelector =
                            (it.isSubscription == true) || (it.subId != null && it.isSubscription == false)
                        // For subscriptions this is true whenever frequencyText is non-null, even
                        // if it is empty; for everything else it mirrors skipNextDelivery, with
                        // null treated as false.
                        val isOneTime = if (it.isSubscription == true) it.frequencyText != null else it.skipNextDelivery == true
                        val subscriptionTooltip = it.subscriptionTooltip ?: ""
                        val isSubscription = it.isSubscription ?: false
                        val isOneTimeSubscription = it.isOneTime ?: false
                        val discountAppliedList = it.discountsAppliedLst?.filterNotNull() ?: emptyList()
                        val stateRestrictions = it.stateRestrictions?.filterNotNull() ?: emptyList()
                        val isHeatSensitive = it.showHeatSensitive ?: false
                        val isLowStock = it.isLowStock ?: false
                        val defaultFrequencyId = it.defaultFrequencyId
                        val isAutoshipNewCustomer = it.isAutoshipNewCustomer
                        val frequencies = it.frequencies
                        val newCustomerEducationMessages = it.newCustomerEducationMessages
                        val skipNextDelivery = it.skipNextDelivery
                        val nextDeliveryDate = it.nextDeliveryDate
                        val primaryCategoryId = it.level2PrimaryCategoryIds
                        val eligibleSimpleDiscountType = it.eligibleSimpleDiscountType
                        val subscriptionCaption1 = it.subscriptionCaption
                        ProductItem(
                            showOutOfStock, errors, warningMessages, product, originPrice, reducedPrice, quantity,
                            maxQuantity, labels, frequencyText, subscribeText, lineItemDiscounts, openSubscribe, inventoryAvailable,
                            isDiscontinued, selectorDisabled, subId, isInUnavailableGroup, isLimitProductQuantity, isDisableAllSubscriptions,
                            shouldDisableSubscriptionSelector, isOneTime, nextDeliveryInfo ?: "", subscriptionCaption, subscriptionTooltip,
                            isSubscription, isOneTimeSubscription, discountAppliedList, stateRestrictions, showHeatSensitive = isHeatSensitive,
                            isLowStock = isLowStock, defaultFrequencyId = defaultFrequencyId, isAutoshipNewCustomer = isAutoshipNewCustomer,
                            frequencies = frequencies, newCustomerEducationMessages = newCustomerEducationMessages,
                            skipNextDelivery = skipNextDelivery, nextDeliveryDate = nextDeliveryDate, level2PrimaryCategoryIds = primaryCategoryId,
                            eligibleSimpleDiscountType = eligibleSimpleDiscountType, subscriptionCaption = subscriptionCaption1,
                        )
                    }
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("convertProductItem", e)
                return emptyList()
            }
        }

        // Reports true only when the cart is subscribable and at least one product is a
        // subscription with a non-blank frequency id.
        private fun hasSubscription(data: Cart?): Boolean {
            try {
                // A null or false subscribable flag short-circuits before any product is
                // inspected.
                if (data?.cart?.subscribable != true) {
                    return false
                }

                // forEach is inline, so the return inside the lambda exits hasSubscription itself
                // on the first match.
                data?.cart?.prodList?.forEach {
                    if (it?.isSubscription == true && it.frequencyId.isNotNullOrBlank()) {
                        return true
                    }
                }

                return false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hasSubscription", e)
                return false
            }
        }

        // Sums quantities of selected products, so it counts units rather than lines. A null
        // prodList gives 0.
        private fun getSelectedCount(cart: Cart): Int {
            try {
                val prods = cart.cart?.prodList ?: return 0
                return prods.sumOf {
                    // Each flag must be exactly true or false as written, so a null isAvailable or
                    // a null isInUnavailableGroup excludes the product. Unlike the product rows,
                    // null availability is not treated as available. For example, a selected,
                    // available "3" plus an unselected "2" gives 3.
                    if (it?.isSelected == true && it.isAvailable == true && it.isInUnavailableGroup == false) {
                        // Unparsable quantities contribute 0.
                        it.prodQty?.toIntOrNull() ?: 0
                    } else {
                        0
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSelectedCount", e)
                return 0
            }
        }

        // True only for a strictly positive amount; null and 0.0 both give false.
        fun hasRewardsApplied(rewardCreditAppliedInUSD: Double?): Boolean {
            return try {
                rewardCreditAppliedInUSD != null && rewardCreditAppliedInUSD > 0.0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hasRewardsApplied", e)
                false
            }
        }
    }
}
