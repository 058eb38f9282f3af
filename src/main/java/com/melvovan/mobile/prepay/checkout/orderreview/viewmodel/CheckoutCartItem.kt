/*
 * Turns an order-review line item into a flat, display-ready checkout row. The line-item
 * constructor reads the item's product, quantity, totals, errors and subscription, putting empty
 * strings, zero, false or 36 where values are missing. It also works out the subscription panel
 * and toggle state from whether the subscription is subscribable, one-time or skipping its next
 * delivery. The companion helpers build the toggle, explanation and next-delivery texts from
 * string resources, using the Application that they fetch from Koin's global context, so Koin must
 * be started before any item is built. A second constructor swaps in a new quantity on a copy of
 * the line item, then delegates.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.app.Application
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toLineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.util.DateFormatUtil
import org.koin.core.context.GlobalContext

/**
 * The defaults for maxAvailableQuantity (36) and isLimitProductQty (false) match the fallbacks in
 * the line-item constructor, so an absent value gives the same result whichever constructor is
 * used.
 */
data class CheckoutCartItem(
    val productId: String,
    val partNumber: String,
    val brandName: String,
    val brandCode: String,
    val productName: String,
    val image: String,
    val quantity: Int,
    val itemTotal: String,
    val weight: String,
    val deliveryFrequency: String,
    val maxAvailableQuantity: Int = 36,
    val isLimitProductQty: Boolean = false,
    val errorMessages: List<CheckoutErrorItem>? = null,
    val originalTotalPrice: String? = null,
    val disableAllSubscriptions: Boolean = false,
    val subscriptionId: String? = null,
    val frequencyId: String? = null,
    val frequencyText: String = "",
    val showSubscriptionPanel: Boolean = false,
    val isToggledOn: Boolean = false,
    val toggleText: CharSequence = "",
    val explanationText: String = "",
    val subscriptionTooltip: String = "",
    val subscribable: Boolean = false,
    val isOneTime: Boolean = false,
    val isPro65: Boolean = false,
    val p65Messsage: String = "",
    val skipDelivery: Boolean? = null,
    val stateRestrictions: List<Cart.IHBStateRestriction>? = null,
    val isMelatoninRestriction: Boolean? = null,
    val lineItemViewState: LineItemViewState? = null,
) {
    /**
     * When the subscription is missing, subscriable is neither true nor false, so
     * showSubscriptionPanel, isToggledOn, subscribable and skipDelivery all become false. The
     * errorMessages and stateRestrictions lists become empty rather than null, with null entries
     * dropped and, for errors, blank messages removed.
     */
    constructor(
        lineItem: LineItemsItem,
        shouldShowAutoShip: Boolean = false,
        disableAllSubscriptions: Boolean = false,
        isCAOrder: Boolean = false
    ) : this(
        productId = lineItem.product?.productId?.toString() ?: "",
        partNumber = lineItem.product?.partNumber ?: "",
        brandName = lineItem.product?.brandName ?: "",
        brandCode = lineItem.product?.brandCode ?: "",
        productName = lineItem.product?.displayName ?: "",
        image = lineItem.product?.productImageUrl ?: "",
        quantity = lineItem.quantity ?: 0,
        itemTotal = lineItem.formattedAdjustedTotal ?: "",
        weight = lineItem.product?.shippingWeight?.toString() ?: "",
        deliveryFrequency = lineItem.subscription?.frequencyText ?: "",
        maxAvailableQuantity = lineItem.maxAvailableQuantity ?: 36,
        isLimitProductQty = lineItem.isLimitProductQty ?: false,
        errorMessages = lineItem.lineItemErrors?.filterNotNull()
            ?.map { CheckoutErrorItem(it) }
            ?.filter { !it.message.isBlank() }
            ?: emptyList(),
        originalTotalPrice = lineItem.total,
        disableAllSubscriptions = disableAllSubscriptions,
        subscriptionId = lineItem.subscription?.subscriptionId,
        frequencyId = lineItem.subscription?.frequencyId,
        frequencyText = lineItem.subscription?.frequencyText ?: "",
        // Shown for subscribable items when autoship is offered, or for existing non-subscribable subscriptions
        showSubscriptionPanel = (shouldShowAutoShip && lineItem.subscription?.subscriable == true) ||
                (lineItem.subscription?.subscriptionId != null && lineItem.subscription?.subscriable == false),
        isToggledOn = if (lineItem.subscription?.subscriable == true) {
            // A subscribable item counts as toggled on once a frequency has been chosen, meaning
            // frequencyId is not null.
            lineItem.subscription?.frequencyId != null
        } else {
            // Any other item, including one with no subscription, is toggled on only when
            // skipNextDelivery is true.
            lineItem.subscription?.skipNextDelivery == true
        },
        toggleText = makeToggleText(lineItem),
        explanationText = makeExplanationText(lineItem),
        subscriptionTooltip = lineItem.subscription?.subscriptionTooltip ?: "",
        subscribable = lineItem.subscription?.subscriable ?: false,
        isOneTime = lineItem.subscription?.isOneTime ?: false,
        isPro65 = !lineItem.product?.prop65Message.isNullOrBlank() && isCAOrder,
        p65Messsage = lineItem.product?.prop65Message ?: "",
        skipDelivery = lineItem.subscription?.subscriable == false &&
                !lineItem.subscription?.nextDeliveryDate.isNullOrBlank(),
        stateRestrictions = lineItem.stateRestrictions?.filterNotNull() ?: emptyList(),
        isMelatoninRestriction = lineItem.isMelatoninRestricted,
        lineItemViewState = lineItem.toLineItemViewState(),
    )

    // Builds the item from a copy of the line item with the given quantity
    constructor(
        lineItem: LineItemsItem,
        quantity: Int,
        shouldShowAutoShip: Boolean = false,
        disableAllSubscriptions: Boolean = false,
        isCAOrder: Boolean = false
    ) : this(lineItem.copy(quantity = quantity), shouldShowAutoShip, disableAllSubscriptions, isCAOrder)

    companion object {
        // A subscribable item shows the upgrade prompt until it has frequency text, then the
        // deliver-every label followed by that text in bold; for example, frequency text "2 weeks"
        // gives the label plus <strong>2 weeks</strong>, converted to spanned text. Every other
        // item, including one with no subscription, gets the skip-delivery label, or its one-time
        // variant, followed by the formatted next delivery date in bold.
        private fun makeToggleText(item: LineItemsItem): CharSequence {
            // Koin's GlobalContext.get() throws if Koin has not been started, so building an item
            // too early fails here.
            val context = GlobalContext.get().get<Application>()
            return when {
                item.subscription?.subscriable == true -> {
                    if (item.subscription?.frequencyText.isNullOrEmpty()) {
                        context.getString(R.string.ids_autoship_upgrade)
                    } else {
                        item.subscription?.frequencyText?.let {
                            val text = context.getString(R.string.ids_lbl_deliver_every) + " <strong>$it</strong>"
                            text.toSpannedString()
                        } ?: ""
                    }
                }
                else -> {
                    val base = if (item.subscription?.isOneTime == true) {
                        context.getString(R.string.ids_as_text_skip_delivery_one_time)
                    } else {
                        context.getString(R.string.ids_as_text_skip_delivery)
                    }
                    // This still runs when the subscription or nextDeliveryDate is null, and null
                    // is then passed to the formatter.
                    val deliveryDate = DateFormatUtil.formatDeliveryDate(item.subscription?.nextDeliveryDate)
                    "$base <strong>$deliveryDate</strong>".toSpannedString() ?: ""
                }
            }
        }

        // A subscribable item uses the server caption, or an empty string when there is none.
        // Other items get the remove-delivery explanation when the subscription is one-time and
        // the skip-delivery explanation otherwise.
        fun makeExplanationText(item: LineItemsItem): String {
            val context = GlobalContext.get().get<Application>()
            return when {
                item.subscription?.subscriable == true -> {
                    item.subscription?.subscriptionCaption ?: ""
                }
                else -> {
                    if (item.subscription?.isOneTime == true) {
                        context.getString(R.string.ids_as_txt_remove_delivery_explain)
                    } else {
                        context.getString(R.string.ids_as_txt_skip_delivery_explain)
                    }
                }
            }
        }

        // Chooses the same labels as makeToggleText but without the bold frequency or date, so a
        // caller can show the title and value apart; makeNextDeliveryDate supplies the matching
        // value.
        fun makeNextDeliveryTitle(item: LineItemsItem): String {
            val context = GlobalContext.get().get<Application>()
            return when {
                item.subscription?.subscriable == true -> if (item.subscription?.frequencyText.isNullOrEmpty()) {
                    context.getString(R.string.ids_autoship_upgrade)
                } else {
                    context.getString(R.string.ids_lbl_deliver_every)
                }
                else -> if (item.subscription?.isOneTime == true) {
                    context.getString(R.string.ids_as_text_skip_delivery_one_time)
                } else {
                    context.getString(R.string.ids_as_text_skip_delivery)
                }
            }
        }

        // A subscribable item yields its frequency text, or an empty string when none is set, and
        // any other item yields its formatted next delivery date. The trailing fallback turns a
        // missing subscription, or a null result inside the block, into an empty string, so this
        // never returns null.
        fun makeNextDeliveryDate(item: LineItemsItem): String? {
            return item.subscription?.let {
                when {
                    it.subscriable == true -> if (it.frequencyText.isNullOrEmpty())
                        "" else it.frequencyText
                    else -> DateFormatUtil.formatDeliveryDate(it.nextDeliveryDate)
                }
            } ?: ""
        }

    }
}
