/*
 * Turns cart line data into what a cart row shows: ordered discount lists, up to two discount
 * flags with their colours, a frequency label, subscription and error checks, and back-in-stock
 * messages. Cart discounts are mapped with covert, ordered by getSortedLineDiscounts, and turned
 * into flags by one of the getDiscountFlags overloads, each of which styles every flag through
 * getDiscountLabelColors. unavailableLineItemErrors is gated by showError and asks
 * getBackInStockDate for the first message of an out-of-stock line. Every function catches its own
 * exceptions, reports them to HandleExceptionUtils under "Checkout", and returns null or false
 * instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.EligibleSimpleDiscountType
import com.melvovan.mobile.prepay.carticl.model.DiscountFlagConfig

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.core.context.GlobalContext
import timber.log.Timber
import com.melvovan.mobile.prepay.carticl.model.LineItemError

// Promo codes first, then reward promo codes, then all others except combo discounts.
fun List<LineItemDiscount>.getSortedLineDiscounts(): List<LineItemDiscount>? {
    // Each pass keeps the original relative order inside its group, and Combo matches no group.
    // For example, [Special, PromoCode, Combo, RewardPromoCode] becomes [PromoCode,
    // RewardPromoCode, Special]. An empty receiver yields an empty list, not null.
    try {
        val list = mutableListOf<LineItemDiscount>()
        // takeIf/let only skips the addAll when the filter is empty, so the result is the same as
        // a plain addAll.
        this.filter { CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.PromoCode }
            .takeIf { it.isNotEmpty() }
            ?.let { list.addAll(it) }
        this.filter { CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.RewardPromoCode }
            .takeIf { it.isNotEmpty() }
            ?.let { list.addAll(it) }
        this.filter {
            val type = CartProductDiscountType.fromType(it.discountType)
            type != CartProductDiscountType.PromoCode && type != CartProductDiscountType.RewardPromoCode && type != CartProductDiscountType.Combo
        }.let { list.addAll(it) }
        return list
    } catch (ex: Exception) {
        // Null is returned only when an exception is caught.
        HandleExceptionUtils.handleException("getSortedLineDiscounts", ex, "Checkout")
        return null
    }
}

/**
 * Copies each listed field of the Cart discount one to one into model.LineItemDiscount. flagConfig
 * is not passed here; the getDiscountFlags functions set it later.
 */
fun Cart.LineItemDiscount.covert(): LineItemDiscount? {
    try {
        return this.let {
            LineItemDiscount(
                subscriptionDiscountDescription = it.subscriptionDiscountDescription,
                formattedAmount = it.formattedAmount,
                discountMessage = it.discountMessage,
                discountDisplayName = it.discountDisplayName,
                discountType = it.discountType,
                specialEndingMessage = it.specialEndingMessage,
                discountEndingMessage = it.discountEndingMessage,
                endingMessage = it.endingMessage,
                comboProductId = it.comboProductId,
                discountedQuantity = it.discountedQuantity,
                promoId = it.promoId,
                isBogoMainProduct = it.isBogoMainProduct,
                bogoLevel = it.bogoLevel,
                mainProductIds = it.mainProductIds,
                bundleProductIds = it.bundleProductIds,
                discountOffer = it.discountOffer,
            )
        }
    } catch (ex: Exception) {
        // A failure is reported and turns into null for this one discount.
        HandleExceptionUtils.handleException("covert", ex, "Checkout")
        return null
    }
}

/**
 * Flag colours follow isSelected. The trial display name is read through the Koin GlobalContext,
 * so Koin must be started with an Application registered, or the catch makes the whole call return
 * null.
 */
fun getDiscountFlags(
    isSelected: Boolean,
    lineItemDiscounts: List<LineItemDiscount>?,
    eligibleSimpleDiscountType: EligibleSimpleDiscountType?
): List<LineItemDiscount>? {
    try {
        val availableDiscounts = mutableListOf<LineItemDiscount>()

        // Eligible only when the offered type is Trial and it carries a non-blank amount. A null
        // eligibleSimpleDiscountType counts as not eligible.
        val isEligibleForTrial = eligibleSimpleDiscountType?.let {
            it.discountType == CartProductDiscountType.Trial.type && !it.discountAmount.isNullOrBlank()
        } ?: false

        // Keeps only the types isInCartLabelList accepts, clears formattedAmount, then styles each
        // discount. Clearing comes first because getDiscountLabelColors enables a Trial flag only
        // when formattedAmount is null, so server trial flags come out enabled. Null input gives
        // an empty list.
        val sortedDiscountFlags = lineItemDiscounts
            ?.mapNotNull { serverDiscount ->
                val discountType = CartProductDiscountType.fromType(serverDiscount.discountType)
                when {
                    CartProductDiscountType.isInCartLabelList(discountType) -> {
                        serverDiscount
                            .copy(formattedAmount = null)
                            .let {
                                it.copy(
                                    flagConfig = it.getDiscountLabelColors(isSelected)
                                )
                            }
                    }

                    else -> null
                }
            }.orEmpty().toMutableList()

        // Only the first Trial flag is kept. It is added first so it always survives take(2).
        val discountTrialMarker = sortedDiscountFlags.find {
            CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.Trial
        }

        discountTrialMarker?.let {
            availableDiscounts.add(it)
        }

        // Removes Combo and every Trial, including extra Trial duplicates, and keeps the rest in
        // server order.
        val sortedItems = sortedDiscountFlags
            .filter {
                val type = CartProductDiscountType.fromType(it.discountType)
                type != CartProductDiscountType.Combo && type != CartProductDiscountType.Trial
            }
            .toMutableList()


        availableDiscounts.addAll(sortedItems)

        // The synthetic trial flag is added only when the server sent none. Because it is appended
        // last, it survives take(2) only when fewer than two other flags exist. One Special flag
        // plus eligibility gives [Special, Trial], but two server flags push it out.
        if (discountTrialMarker == null && isEligibleForTrial) {
            val discountAmount = eligibleSimpleDiscountType?.discountAmount
            // Unlike server trial flags, this one keeps the amount in formattedAmount and is built
            // with isEnabled false. That matches what getDiscountLabelColors gives a Trial with a
            // non-null amount.
            availableDiscounts.add(
                LineItemDiscount(
                    subscriptionDiscountDescription = "",
                    formattedAmount = discountAmount,
                    discountMessage = "",
                    discountDisplayName = GlobalContext.get().get<Application>().getString(R.string.ids_lbl_flag_trial_product),
                    discountType = CartProductDiscountType.Trial.type,
                    specialEndingMessage = "",
                    discountEndingMessage = "",
                    endingMessage = "",
                    comboProductId = "",
                    discountedQuantity = 3,
                    promoId = null,
                    isBogoMainProduct = null,
                    bogoLevel = null,
                    mainProductIds = null,
                    bundleProductIds = null,
                    discountOffer = null,
                    flagConfig = DiscountFlagConfig(
                        bgColor = Color.Transparent.toArgb(),
                        flagColor = R.color.FlagColorBgTryIt,
                        flagFontColor = R.color.ColorTextWhite,
                        endingMessageFontColor = R.color.ColorTextEmphasisTrial,
                        amountFontColor = R.color.ColorTextPrimary,
                        isEnabled = false
                    )
                )
            )
        }

        // At most two flags are returned, in the order built above.
        return availableDiscounts.take(2)
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getDiscountFlags", ex, "Checkout")
        return null
    }

}

/**
 * Same pipeline as the isSelected overload, but the trial name comes from the given context and
 * every flag is styled as checked. Special and SaveInCart flags therefore always get their enabled
 * colours.
 */
fun getDiscountFlags(
    context: Context,
    lineItemDiscounts: List<LineItemDiscount>?,
    eligibleSimpleDiscountType: EligibleSimpleDiscountType?
): List<LineItemDiscount>? {
    try {
        val availableDiscounts = mutableListOf<LineItemDiscount>()

        val isEligibleForTrial = eligibleSimpleDiscountType?.let {
            it.discountType == CartProductDiscountType.Trial.type && !it.discountAmount.isNullOrBlank()
        } ?: false

        val sortedDiscountFlags = lineItemDiscounts
            ?.mapNotNull { serverDiscount ->
                val discountType = CartProductDiscountType.fromType(serverDiscount.discountType)
                when {
                    CartProductDiscountType.isInCartLabelList(discountType) -> {
                        serverDiscount
                            .copy(formattedAmount = null)
                            .let {
                                it.copy(
                                    flagConfig = it.getDiscountLabelColors(true)
                                )
                            }
                    }

                    else -> null
                }
            }.orEmpty().toMutableList()

        val discountTrialMarker = sortedDiscountFlags.find {
            CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.Trial
        }

        discountTrialMarker?.let {
            availableDiscounts.add(it)
        }

        val sortedItems = sortedDiscountFlags
            .filter {
                val type = CartProductDiscountType.fromType(it.discountType)
                type != CartProductDiscountType.Combo && type != CartProductDiscountType.Trial
            }
            .toMutableList()


        availableDiscounts.addAll(sortedItems)

        if (discountTrialMarker == null && isEligibleForTrial) {
            val discountAmount = eligibleSimpleDiscountType?.discountAmount
            availableDiscounts.add(
                LineItemDiscount(
                    subscriptionDiscountDescription = "",
                    formattedAmount = discountAmount,
                    discountMessage = "",
                    discountDisplayName = context.getString(R.string.ids_lbl_flag_trial_product),
                    discountType = CartProductDiscountType.Trial.type,
                    specialEndingMessage = "",
                    discountEndingMessage = "",
                    endingMessage = "",
                    comboProductId = "",
                    discountedQuantity = 3,
                    promoId = null,
                    isBogoMainProduct = null,
                    bogoLevel = null,
                    mainProductIds = null,
                    bundleProductIds = null,
                    discountOffer = null,
                    flagConfig = DiscountFlagConfig(
                        bgColor = Color.Transparent.toArgb(),
                        flagColor = R.color.FlagColorBgTryIt,
                        flagFontColor = R.color.ColorTextWhite,
                        endingMessageFontColor = R.color.ColorTextEmphasisTrial,
                        amountFontColor = R.color.ColorTextPrimary,
                        isEnabled = false
                    )
                )
            )
        }

        return availableDiscounts.take(2)
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getDiscountFlags", ex, "Checkout")
        return null
    }

}

/**
 * Same filtering, ordering and two-flag cap, styled as checked, but no synthetic trial flag is
 * ever added. The result holds only discounts the caller passed in.
 */
fun getDiscountFlags(
    lineItemDiscounts: List<LineItemDiscount>?
): List<LineItemDiscount>? {
    try {
        val availableDiscounts = mutableListOf<LineItemDiscount>()

        val sortedDiscountFlags = lineItemDiscounts
            ?.mapNotNull { serverDiscount ->
                val discountType = CartProductDiscountType.fromType(serverDiscount.discountType)
                when {
                    CartProductDiscountType.isInCartLabelList(discountType) -> {
                        serverDiscount
                            .copy(formattedAmount = null)
                            .let {
                                it.copy(
                                    flagConfig = it.getDiscountLabelColors(true)
                                )
                            }
                    }

                    else -> null
                }
            }.orEmpty().toMutableList()

        val discountTrialMarker = sortedDiscountFlags.find {
            CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.Trial
        }

        discountTrialMarker?.let {
            availableDiscounts.add(it)
        }

        val sortedItems = sortedDiscountFlags
            .filter {
                val type = CartProductDiscountType.fromType(it.discountType)
                type != CartProductDiscountType.Combo && type != CartProductDiscountType.Trial
            }
            .toMutableList()


        availableDiscounts.addAll(sortedItems)

        return availableDiscounts.take(2)
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getDiscountFlags", ex, "Checkout")
        return null
    }

}

/**
 * Errors show only when the line has at least one error and is either selected or has its selector
 * disabled. An unselected, enabled line hides them.
 */
fun LineItemViewState.showError(): Boolean {
    try {
        return this.let {
            (it.isSelectorDisabled || it.isSelected) && it.lineItemErrors.isNotEmpty()
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("showError", ex, "Checkout")
        return false
    }
}

/**
 * Checks the branches in order. With a frequencyId or prodFrequencyText, it looks frequencyId up
 * in frequencies and falls back to prodFrequencyText, so an id missing from the list still shows
 * the product text. Next, a new autoship customer gets the default frequency's text, or else the
 * first frequency's. Last, the default frequency is used only when there is no next delivery date.
 * The result is null when no branch yields text.
 */
fun LineItemViewState.getFrequencyLabel(): String? {
    try {
        // Only consulted after both earlier branches fail.
        val shouldUseDefaultFrequency =
            this.nextDeliveryDate.isNullOrBlank() && this.defaultFrequencyId.isNotNullOrBlank()

        return when {
            this.frequencyId.isNotNullOrBlank() || this.prodFrequencyText.isNotNullOrBlank() -> {
                this.frequencies?.firstOrNull {
                    it.frequencyId == this.frequencyId
                }?.frequencyText ?: this.prodFrequencyText
            }

            this.isAutoshipNewCustomer == true -> {
                this.frequencies?.firstOrNull {
                    it.frequencyId == this.defaultFrequencyId
                }?.frequencyText
                    ?: this.frequencies?.firstOrNull()?.frequencyText
            }

            shouldUseDefaultFrequency -> {
                this.frequencies?.firstOrNull { freq ->
                    freq.frequencyId == this.defaultFrequencyId
                }?.frequencyText
            }

            else -> null
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getFrequencyLabel", ex, "Checkout")
        return null
    }
}

/**
 * True for a subscribable line when all subscriptions are disabled and the line has no frequency
 * text of its own. A null disableAllSubscriptions counts as false.
 */
fun LineItemViewState.reachedMaxSubscription(): Boolean {
    try {
        return this.let {
            it.subscribable && it.disableAllSubscriptions == true && it.prodFrequencyText.isNullOrBlank()
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("reachedMaxSubscription", ex, "Checkout")
        return false
    }
}

/**
 * Chooses flag colours by discount type, always with a transparent background. checked drives
 * isEnabled, and for Special and SaveInCart it also switches the ending message to the disabled
 * colour when false. Trial ignores checked and is enabled only when formattedAmount is null. Every
 * other type gets the primary scheme.
 */
fun LineItemDiscount.getDiscountLabelColors(checked: Boolean): DiscountFlagConfig? {
    try {
        return this.let {
            val discountType = CartProductDiscountType.fromType(it.discountType)
            when (discountType) {
                CartProductDiscountType.Trial -> {
                    DiscountFlagConfig(
                        bgColor = Color.Transparent.toArgb(),
                        flagColor = R.color.FlagColorBgTryIt,
                        flagFontColor = R.color.ColorTextWhite,
                        endingMessageFontColor = R.color.ColorTextEmphasisTrial,
                        amountFontColor = R.color.ColorTextPrimary,
                        isEnabled = it.formattedAmount == null
                    )
                }

                CartProductDiscountType.Special -> {
                    DiscountFlagConfig(
                        bgColor = Color.Transparent.toArgb(),
                        flagColor = R.color.FlagColorBgSpecial,
                        flagFontColor = R.color.ColorTextWhite,
                        endingMessageFontColor = if (checked) {
                            R.color.ColorTextErrorDiscount
                        } else {
                            R.color.ColorTextDisabled
                        },
                        amountFontColor = R.color.ColorTextPrimary,
                        isEnabled = checked
                    )
                }

                CartProductDiscountType.SaveInCart -> {
                    DiscountFlagConfig(
                        bgColor = Color.Transparent.toArgb(),
                        flagColor = R.color.ColorPrimary,
                        flagFontColor = R.color.ColorTextWhite,
                        endingMessageFontColor = if (checked) {
                            R.color.ColorTextEmphasisTrial
                        } else {
                            R.color.ColorTextDisabled
                        },
                        amountFontColor = R.color.ColorTextPrimary,
                        isEnabled = checked
                    )
                }

                else -> DiscountFlagConfig(
                    bgColor = Color.Transparent.toArgb(),
                    flagColor = R.color.ColorPrimary,
                    flagFontColor = R.color.ColorTextWhite,
                    endingMessageFontColor = R.color.ColorTextPrimary,
                    amountFontColor = R.color.ColorTextPrimary,
                    isEnabled = checked
                )
            }
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getDiscountLabelColors", ex, "Checkout")
        return null
    }
}

/**
 * Builds (message, optional action) pairs. The list is empty when showError is false, and null
 * only when an exception is caught. For an out-of-stock line, the first error becomes the
 * back-in-stock text plus a notify-me action. Later errors, and every error of an in-stock line,
 * keep their own message with no action.
 */
fun LineItemViewState.unavailableLineItemErrors(
    context: Context,
    isEditMode: Boolean,
): List<Pair<String, UnavailableError?>>? {
    try {
        return when {
            // mapIndexedNotNull drops every error whose branch returns null, so the output can be
            // shorter than lineItemErrors.
            showError() -> {
                this.lineItemErrors.mapIndexedNotNull { index, error ->
                    when {
                        // The first error of an out-of-stock item carries the back-in-stock info and notify-me action
                        index == 0 && this.isOutOfStock -> {
                            // Falls back to the error's own message when no date can be shown. It
                            // is blank only if that message is blank, or null if the lookup itself
                            // threw.
                            val backInStockDate = getBackInStockDate(this, context, error)
                            val stockNotificationEnabled = existStockNotification == true
                            // When a stock notification already exists, the success label is shown
                            // with no underline and no action. Otherwise the notify-me label is
                            // underlined and fires CartIntent.NotifyMe for this line.
                            val actionLabel = context.getString(if (stockNotificationEnabled) R.string.ids_success_notify_me else R.string.ids_gen_notify_me)
                            if (backInStockDate.isNullOrBlank()) {
                                null
                            } else {
                                // In edit mode the message stays but no action is attached.
                                val unavailableError = if (isEditMode) {
                                    null
                                } else {
                                    UnavailableError(
                                        error = actionLabel,
                                        underline = !stockNotificationEnabled,
                                        action = if (stockNotificationEnabled) null else CartIntent.NotifyMe(this@unavailableLineItemErrors),
                                        id = "unavailable_card_notify_me"
                                    )
                                }
                                Pair(backInStockDate, unavailableError)
                            }
                        }

                        // Blank messages are skipped rather than paired with an empty string.
                        error.errorMessage.isNullOrBlank() -> {
                            null
                        }

                        else -> {
                            Pair(error.errorMessage, null)
                        }
                    }
                }
            }

            else -> mutableListOf()
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("unavailableLineItemErrors", ex, "Checkout")
        return null
    }
}

/**
 * Returns the formatted back-in-stock text when showBackInStockDate is true and backInStockDate is
 * non-blank; otherwise it returns the error's message. Any parse or format failure is logged by
 * runCatching and also falls back to the error message. Null comes only from the outer catch.
 */
fun getBackInStockDate(lineItemViewState: LineItemViewState, context: Context, error: LineItemError): String? {
    try {
        return runCatching {

            // Converts the "yyyyMMdd" date into ISO form before formatting it for display
            val isoFormat = android.icu.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
            // Parses an eight-digit year-month-day string at midnight in the default time zone.
            // The ISO formatter then writes that instant with the zone offset before
            // DateFormatUtil formats it for display.
            val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val formattedBackInStockDate = lineItemViewState.backInStockDate.takeIf {
                lineItemViewState.showBackInStockDate == true
            }?.takeIf { it.isNotNullOrBlank() }
                ?.let {
                    isoFormat.format(inputFormat.parse(it))
                }?.let { DateFormatUtil.formatDeliveryDate(it) }
            val backInStockDate = formattedBackInStockDate.takeIf { it.isNotNullOrBlank() }?.let {
                // The resource's {0} placeholder is replaced with the formatted date. A blank
                // formatted result skips this and yields error.errorMessage.
                context.getString(R.string.ids_oos_back_in_stock_date).replace("{0}", it)
            } ?: error.errorMessage
            backInStockDate
        }.onFailure {
            Timber.e("getBackInStockDate error: $it")
        }.getOrElse {
            error.errorMessage
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getBackInStockDate", ex, "Checkout")
        return null
    }
}
