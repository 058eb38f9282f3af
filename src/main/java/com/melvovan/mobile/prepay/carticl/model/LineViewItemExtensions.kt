/*
 * Builds the display data for cart line-item rows. It filters and orders line discounts, picks at
 * most two discount flags with their colors, and works out frequency labels, when errors show, and
 * out-of-stock messages. Every function wraps its body in try/catch, reports failures to
 * HandleExceptionUtils under "Checkout", and returns null or false instead of throwing. The
 * getDiscountFlags variants keep only label-list types, clear formattedAmount, attach colors from
 * getDiscountLabelColors and put a trial first. unavailableLineItemErrors depends on showError and
 * getBackInStockDate, which in turn uses fixTrailingDotsRegex.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Returns a prioritized list of discounts for display in the cart item row.
 *
 * Filters out Combo discounts and empty entries, then reorders discounts by type priority:
 * - PromoCode first
 * - RewardPromoCode second
 * - Other types last
 */

fun List<LineItemDiscount>.getPrioritizedDiscounts(): List<LineItemDiscount>? {
    // Discounts are sorted into three buckets in one pass, then joined, so the relative order
    // inside each bucket stays as it was in the receiver list.
    return try {
        val promoCodes = mutableListOf<LineItemDiscount>()
        val rewardPromoCodes = mutableListOf<LineItemDiscount>()
        val others = mutableListOf<LineItemDiscount>()

        // An entry with a blank display name or a blank formatted amount is dropped before its
        // type is looked at, so it never reaches any bucket.
        this.forEach { discount ->
            if (!discount.discountDisplayName.isNullOrBlank() &&
                !discount.formattedAmount.isNullOrBlank()
            ) {
                val type = CartProductDiscountType.fromType(discount.discountType)
                when (type) {
                    // Combo discounts never appear in the result, even when they have a name and
                    // an amount.
                    CartProductDiscountType.Combo -> Unit // skipped
                    CartProductDiscountType.PromoCode -> promoCodes.add(discount)
                    CartProductDiscountType.RewardPromoCode -> rewardPromoCodes.add(discount)
                    else -> others.add(discount)
                }
            }
        }

        // Example: [Other A, PromoCode B, RewardPromoCode C, PromoCode D] becomes [B, D, C, A]. An
        // empty receiver yields an empty list, not null.
        val result = promoCodes + rewardPromoCodes + others
        // The whole result list is logged at info level on every call.
        Timber.tag("getPrioritizedDiscounts").i("promoCodes + rewardPromoCodes + others %s", result)
        result
    } catch (e: Exception) {
        // Null here means a failure, as distinct from an empty list, so callers must treat the two
        // differently.
        HandleExceptionUtils.handleException("getPrioritizedDiscounts", e, "Checkout")
        null
    }
}

/**
 * Maps the cart API discount onto the view model field by field. flagConfig is not passed here, so
 * colors are added later by getDiscountFlags.
 */
fun Cart.LineItemDiscount.convert(): LineItemDiscount? {
    return try {
        LineItemDiscount(
            amount = this.amount,
            amountInUSD = this.amountInUSD,
            subscriptionDiscountDescription = this.subscriptionDiscountDescription,
            formattedAmount = this.formattedAmount,
            discountMessage = this.discountMessage,
            discountDisplayName = this.discountDisplayName,
            discountType = this.discountType,
            specialEndingMessage = this.specialEndingMessage,
            discountEndingMessage = this.discountEndingMessage,
            endingMessage = this.endingMessage,
            comboProductId = this.comboProductId,
            discountedQuantity = this.discountedQuantity,
            promoId = this.promoId,
            isBogoMainProduct = this.isBogoMainProduct,
            bogoLevel = this.bogoLevel,
            mainProductIds = this.mainProductIds,
            bundleProductIds = this.bundleProductIds,
            discountOffer = this.discountOffer,
            expirationInSeconds = this.expirationInSeconds,
        )
    } catch (e: Exception) {
        // Any exception during construction turns into null, which the caller has to skip or
        // handle.
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Variant used when selection state matters: colors are computed with isSelected, and a synthetic
 * trial can be added from the eligible simple discount. The Application comes from Koin, not from
 * a passed Context.
 */
fun getDiscountFlags(
    isSelected: Boolean,
    lineItemDiscounts: List<LineItemDiscount>?,
    eligibleSimpleDiscountType: EligibleSimpleDiscountType?
): List<LineItemDiscount>? {
    return try {
        // Keep 2 items in order:
        // 1) Trial product (first position)
        // 2) Followed by other discounts in their existing priority order
        // Any additional items are ignored.

        val result = mutableListOf<LineItemDiscount>()

        // Local helper, visible only inside this function, used to test the reported trial amount.
        fun hasDisplayableAmount(s: String?): Boolean = !s.isNullOrBlank()

        // True only when the eligible discount's type equals Trial's type string and its amount is
        // not blank. A null eligibleSimpleDiscountType gives false.
        val isTrialFromSimpleDiscount =
            (eligibleSimpleDiscountType?.discountType == CartProductDiscountType.Trial.type) &&
                    hasDisplayableAmount(eligibleSimpleDiscountType.discountAmount)

        // A null list is treated as empty, and types outside the cart label list are dropped.
        // formattedAmount is cleared before colors are computed. Because the Trial branch of
        // getDiscountLabelColors sets isEnabled = formattedAmount == null, server trials here
        // always come out enabled.
        val filteredDiscounts = (lineItemDiscounts ?: emptyList())
            .mapNotNull { ld ->
                val type = CartProductDiscountType.fromType(ld.discountType)
                if (!CartProductDiscountType.isInCartLabelList(type)) return@mapNotNull null
                // Flags show no amount text, so the amount is cleared on a copy. The caller's list
                // items are left as they were.
                val copy = ld.copy(formattedAmount = null)
                // getDiscountLabelColors can return null on failure, and that null becomes the
                // item's flagConfig.
                val colors = copy.getDiscountLabelColors(isSelected)
                copy.copy(flagConfig = colors)
            }

        // Only the first Trial entry is kept. Any later Trial entries are removed by the filter
        // below and never shown.
        val trialDiscount =
            filteredDiscounts.firstOrNull { CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.Trial }

        // When a server trial exists, it takes slot 1.
        trialDiscount?.let {
            result.add(it) // slot 1: trial from server (if any)
        }

        // 2) Other discounts (excluding trial) in current priority
        result.addAll(
            filteredDiscounts.filter {
                val t = CartProductDiscountType.fromType(it.discountType)
                t != CartProductDiscountType.Combo && t != CartProductDiscountType.Trial
            }
        )

        //if API reports trial but there's no trial in the list and reported amount exists, add a synthetic trial
        if (trialDiscount == null && isTrialFromSimpleDiscount) {
            // Needs Koin to be started with an Application registered; otherwise the lookup throws
            // and the function returns null.
            val app = GlobalContext.get().get<Application>()
            // Unlike server flags, the synthetic trial keeps the API amount in formattedAmount,
            // uses its own colors and has isEnabled = false.
            val syntheticTrial = LineItemDiscount(
                subscriptionDiscountDescription = "",
                formattedAmount = eligibleSimpleDiscountType?.discountAmount, // show API amount
                discountMessage = "",
                discountDisplayName = app.getString(R.string.ids_lbl_flag_trial_product),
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
            // Insert synthetic trial first so it appears in slot 1.
            result.add(0, syntheticTrial)
        }

        // Keeps at most two flags. Example: a trial plus three others gives the trial and the
        // first other. A synthetic trial plus two others gives the synthetic trial and the first
        // other.
        result.take(2)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDiscountFlags", e, "Checkout")
        null
    }
}

/**
 * Same flow as the isSelected variant, but colors are always computed as checked, and the trial
 * label string is read from the passed context instead of Koin.
 */
fun getDiscountFlags(
    context: Context,
    lineItemDiscounts: List<LineItemDiscount>?,
    eligibleSimpleDiscountType: EligibleSimpleDiscountType?
): List<LineItemDiscount>? {
    return try {
        // Keep 2 items in order:
        // 1) Trial product (first position)
        // 2) Followed by other discounts in their existing priority order
        // Any additional items are ignored.

        val result = mutableListOf<LineItemDiscount>()

        fun hasDisplayableAmount(s: String?): Boolean = !s.isNullOrBlank()

        val isTrialFromSimpleDiscount =
            (eligibleSimpleDiscountType?.discountType == CartProductDiscountType.Trial.type) &&
                hasDisplayableAmount(eligibleSimpleDiscountType.discountAmount)

        val filteredDiscounts = (lineItemDiscounts ?: emptyList())
            .mapNotNull { ld ->
                val type = CartProductDiscountType.fromType(ld.discountType)
                if (!CartProductDiscountType.isInCartLabelList(type)) return@mapNotNull null
                val copy = ld.copy(formattedAmount = null)
                // Hard-coded true, so SaveInCart, FlashDeal and Special flags always get the
                // checked colors and isEnabled = true in this variant.
                val colors = copy.getDiscountLabelColors(true)
                copy.copy(flagConfig = colors)
            }

        val trialDiscount =
            filteredDiscounts.firstOrNull { CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.Trial }

        trialDiscount?.let {
            result.add(it) // slot 1: trial from server (if any)
        }

        // 2) Other discounts (excluding trial) in current priority
        result.addAll(
            filteredDiscounts.filter {
                val t = CartProductDiscountType.fromType(it.discountType)
                t != CartProductDiscountType.Combo && t != CartProductDiscountType.Trial
            }
        )

        //if API reports trial but there's no trial in the list and reported amount exists, add a synthetic trial
        if (trialDiscount == null && isTrialFromSimpleDiscount) {
            // Built like the Koin variant's synthetic trial, with the same colors, the API amount
            // and isEnabled = false.
            val syntheticTrial = LineItemDiscount(
                subscriptionDiscountDescription = "",
                formattedAmount = eligibleSimpleDiscountType?.discountAmount, // show API amount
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
            // Insert synthetic trial first so it appears in slot 1.
            result.add(0, syntheticTrial)
        }

        // As in the other variants, the result is cut to at most two flags after any synthetic
        // trial has been put at index 0.
        result.take(2)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDiscountFlags", e, "Checkout")
        null
    }
}

/**
 * Variant with no synthetic-trial fallback: only server discounts are used, and colors are always
 * computed as checked.
 */
fun getDiscountFlags(lineItemDiscounts: List<LineItemDiscount>?): List<LineItemDiscount>? {
    return try {
        // Keep 2 items in order:
        // 1) Trial product (first position)
        // 2) Followed by other discounts in their existing priority order
        // Any additional items are ignored.

        val result = mutableListOf<LineItemDiscount>()

        val filteredDiscounts = (lineItemDiscounts ?: emptyList())
            .mapNotNull { ld ->
                val type = CartProductDiscountType.fromType(ld.discountType)
                // Types outside the cart label list are removed, exactly as in the other variants.
                if (!CartProductDiscountType.isInCartLabelList(type)) return@mapNotNull null
                val copy = ld.copy(formattedAmount = null)
                val colors = copy.getDiscountLabelColors(true)
                copy.copy(flagConfig = colors)
            }

        val trialDiscount =
            filteredDiscounts.firstOrNull { CartProductDiscountType.fromType(it.discountType) == CartProductDiscountType.Trial }

        trialDiscount?.let {
            result.add(it) // slot 1: trial from server (if any)
        }

        // 2) Other discounts (excluding trial) in current priority
        result.addAll(
            filteredDiscounts.filter {
                val t = CartProductDiscountType.fromType(it.discountType)
                t != CartProductDiscountType.Combo && t != CartProductDiscountType.Trial
            }
        )

        // Returns at most two flags: a server trial if present, then the remaining non-Combo flags
        // in input order.
        result.take(2)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDiscountFlags", e, "Checkout")
        null
    }
}


/**
 * Errors are shown only when the row is selected or its selector is disabled, and there is at
 * least one line item error.
 */
fun LineItemViewState.showError(): Boolean {
    return try {
        (isSelectorDisabled || isSelected) && lineItemErrors.isNotEmpty()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showError", e, "Checkout")
        false
    }
}

/**
 * Resolves the frequency text for a row. Branches are tried in order: an already set frequency,
 * then new autoship customers, then the default frequency when no delivery date is set.
 */
fun LineItemViewState.getFrequencyLabel(): String? {
    return try {
        // The default frequency applies only when there is no next delivery date
        val defaultFrequencyAvailable =
            (nextDeliveryDate.isNullOrBlank()) && defaultFrequencyId?.isNotNullOrBlank() == true
        // This branch is taken if either frequencyId or prodFrequencyText is non-blank. If
        // frequencyId matches no entry, for example an id missing from frequencies, the label
        // falls back to prodFrequencyText, which may itself be null.
        when {
            /* *
             * A frequency is already set: use its text,
             * falling back to the product frequency text.
             * */
            frequencyId?.isNotNullOrBlank() == true || prodFrequencyText?.isNotNullOrBlank() == true -> {
                // A null frequencies list skips the lookup and goes straight to prodFrequencyText.
                frequencies?.find {
                    it.frequencyId == frequencyId
                }?.frequencyText ?: prodFrequencyText
            }
            /* *
             * If isAutoshipNewCustomer is true, return label to display:
             * 1.) default frequency text
             * 2.) Return first item(interval)
             * */
            isAutoshipNewCustomer == true -> {
                // For a new autoship customer, the default frequency's text is used; if it is
                // missing, the first frequency's text. The result is null only when frequencies is
                // null or empty, or the picked entry has no text.
                frequencies?.firstOrNull {
                    it.frequencyId == defaultFrequencyId
                }?.frequencyText ?: frequencies?.firstOrNull()?.frequencyText
            }
            else -> {
                when {
                    // Otherwise the default frequency is shown only when nextDeliveryDate is blank
                    // and defaultFrequencyId is set. Any other case gives no label.
                    defaultFrequencyAvailable -> {
                        frequencies?.firstOrNull {
                            it.frequencyId == defaultFrequencyId
                        }?.frequencyText
                    }
                    else -> null
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFrequencyLabel", e, "Checkout")
        null
    }
}

/**
 * True only when the product is subscribable, disableAllSubscriptions is exactly true, and no
 * product frequency text is set. A null disableAllSubscriptions counts as false.
 */
fun LineItemViewState.reachedMaxSubscription(): Boolean {
    return try {
        // A row that already has frequency text never counts as having reached the maximum, even
        // when all subscriptions are disabled.
        subscribable && disableAllSubscriptions == true && prodFrequencyText?.isNotNullOrBlank() != true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("reachedMaxSubscription", e, "Checkout")
        false
    }
}

/**
 * Retrieves the color configuration for a discount label based on its type and selection state.
 *
 * The configuration includes colors for text, background, icon, amount text and
 * description text, plus whether the label is bold, tailored to the discount's type
 * (e.g., Trial, SaveInCart) and whether it's currently selected.
 *
 * @param checked Indicates if the discount (or its associated item) is currently selected.
 *                This affects the amount text color and the bold flag.
 * @return A [DiscountFlagConfig] object containing the styling properties for the discount label.
 */

fun LineItemDiscount.getDiscountLabelColors(checked: Boolean): DiscountFlagConfig? {
    // Returns null only if building the config throws. Unknown types fall through to the green
    // default branch.
    return try {
        when (CartProductDiscountType.Companion.fromType(discountType)) {
            // For Trial, isEnabled depends only on formattedAmount being null and ignores checked.
            // Ending and amount text are always primary.
            CartProductDiscountType.Trial -> {
                DiscountFlagConfig(
                    bgColor = Color.Transparent.toArgb(),
                    flagColor = R.color.green08,
                    flagFontColor = R.color.White,
                    endingMessageFontColor = R.color.ColorTextPrimary,
                    amountFontColor = R.color.ColorTextPrimary,
                    isEnabled = formattedAmount == null
                )
            }

            // SaveInCart, FlashDeal and Special share one pattern: when unchecked, the ending
            // message uses the disabled color and isEnabled is false. They differ only in flag
            // color, which is red for FlashDeal and Special.
            CartProductDiscountType.SaveInCart -> {
                DiscountFlagConfig(
                    bgColor = Color.Transparent.toArgb(),
                    flagColor = R.color.green08,
                    flagFontColor = R.color.White,
                    endingMessageFontColor = if (checked) R.color.ColorTextPrimary else R.color.ColorTextDisabled,
                    amountFontColor = R.color.ColorTextPrimary,
                    isEnabled = checked
                )
            }

            CartProductDiscountType.FlashDeal -> {
                DiscountFlagConfig(
                    bgColor = Color.Transparent.toArgb(),
                    flagColor = R.color.Red500,
                    flagFontColor = R.color.White,
                    endingMessageFontColor = if (checked) R.color.ColorTextPrimary else R.color.ColorTextDisabled,
                    amountFontColor = R.color.ColorTextPrimary,
                    isEnabled = checked
                )
            }

            CartProductDiscountType.Special -> {
                DiscountFlagConfig(
                    bgColor = Color.Transparent.toArgb(),
                    flagColor = R.color.Red500,
                    flagFontColor = R.color.White,
                    endingMessageFontColor = if (checked) R.color.ColorTextPrimary else R.color.ColorTextDisabled,
                    amountFontColor = R.color.ColorTextPrimary,
                    isEnabled = checked
                )
            }

            else -> {
                // Unlike the three branches above, the default keeps the ending message primary
                // whether or not the item is checked. Only isEnabled follows checked.
                DiscountFlagConfig(
                    bgColor = Color.Transparent.toArgb(),
                    flagColor = R.color.green08,
                    flagFontColor = R.color.White,
                    endingMessageFontColor = R.color.ColorTextPrimary,
                    amountFontColor = R.color.ColorTextPrimary,
                    isEnabled = checked
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDiscountLabelColors", e, "Checkout")
        null
    }
}

/**
 * Returns a list of unavailable line item error pairs with their corresponding UI state.
 *
 * Output format:
 * - First element: error message or formatted back-in-stock message.
 * - Second element: [UnavailableError] for displaying custom UI components (like Notify Me buttons)
 *   if applicable, or null otherwise.
 *
 * Returns an empty list when [showError] is false.
 */

fun LineItemViewState.unavailableLineItemErrors(
    context: Context,
): List<Pair<String?, UnavailableError?>>? {
    // Pairs each shown error with an optional Notify Me button. When showError is false, the
    // result is an empty list, and null means a failure.
    return try {
        val errors = mutableListOf<Pair<String?, UnavailableError?>>()
        if (showError()) {
            // Only the first error of an out-of-stock item is replaced by the back-in-stock text
            // and button. Later errors are handled as plain messages.
            lineItemErrors.forEachIndexed { index, lineItemError ->
                val itemToAdd = if (index == 0 && isOutOfStock) {
                    val availabilityDate = getBackInStockDate(this, context, lineItemError)
                    // Once a stock notification exists, the button shows the success text instead
                    // of the notify-me prompt.
                    val btnTitle = context.getString(
                        if (existStockNotification == true) {
                            R.string.ids_success_notify_me
                        } else {
                            R.string.ids_gen_notify_me
                        }
                    )
                    // If no back-in-stock text can be built, the first error is dropped entirely
                    // rather than shown without a button.
                    if (!availabilityDate.isNullOrBlank()) {
                        // With an existing notification, the button is shown without an underline
                        // and with no action, so tapping it sends no NotifyMe intent.
                        availabilityDate to UnavailableError(
                            error = btnTitle,
                            underline = existStockNotification != true,
                            action = if (existStockNotification != true) CartIntent.NotifyMe(this) else null,
                            id = "unavailable_card_notify_me"
                        )
                    } else {
                        null
                    }
                } else {
                    // Errors with a blank message are skipped, so the result can be shorter than
                    // lineItemErrors.
                    if (!lineItemError.errorMessage.isNullOrBlank()) {
                        lineItemError.errorMessage to null
                    } else {
                        null
                    }
                }
                // Null pairs are never added, which keeps every entry displayable.
                itemToAdd?.let { errors.add(it) }
            }
        }
        errors
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("unavailableLineItemErrors", e, "Checkout")
        null
    }
}

fun getBackInStockDate(
    lineItemViewState: LineItemViewState,
    context: Context,
    error: LineItemError
): String? {
    // Returns the formatted back-in-stock text, or the error's own message when the date is
    // hidden, missing, blank or fails to parse.
    return try {
        // runCatching catches parsing and formatting failures and falls back to the error message.
        // The outer catch only handles what escapes that fallback.
        runCatching {
            val date = lineItemViewState.backInStockDate

            // The raw date is parsed as yyyyMMdd in the default locale and re-rendered as an
            // ISO-8601 timestamp with an X zone offset in the US locale. That string is then
            // handed to DateFormatUtil.formatDeliveryDate.
            val formattedDate =
                if (lineItemViewState.showBackInStockDate == true && date != null && date.isNotNullOrBlank()) {
                    DateFormatUtil.formatDeliveryDate(
                        android.icu.text.SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ssX", Locale.US
                        ).format(
                            SimpleDateFormat(
                                "yyyyMMdd", Locale.getDefault()
                            ).parse(date)
                        )
                    )
                } else {
                    null
                }

            if (formattedDate != null && formattedDate.isNotNullOrBlank()) {
                // The formatted date is substituted into the {0} placeholder, and the dots are
                // then fixed. Since fixTrailingDotsRegex can return null, this branch may yield
                // null.
                context.getString(R.string.ids_oos_back_in_stock_date)
                    .replace("{0}", formattedDate).fixTrailingDotsRegex()
            } else {
                error.errorMessage
            }
        }.getOrElse {
            // The failure is logged with the exception text before falling back to the error
            // message.
            Timber.e("getBackInStockDate error: $it")
            error.errorMessage
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBackInStockDate", e, "Checkout")
        null
    }
}

/**
 * Turns each U+2024 character into a period, then collapses every run of exactly two periods into
 * one. For example "May 5.." becomes "May 5.", while "..." is left untouched. It returns null only
 * if the replacement throws.
 */
fun String.fixTrailingDotsRegex(): String? {
    return try {
        this
            .replace('\u2024', '.')
            .replace(Regex("(?<!\\.)\\.\\.(?!\\.)"), ".")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("fixTrailingDotsRegex", e, "Checkout")
        null
    }
}
