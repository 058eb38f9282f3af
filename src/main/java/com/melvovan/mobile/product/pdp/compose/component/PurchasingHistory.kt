/*
 * Renders a product-page info box that summarizes the shopper's last purchase and subscription
 * state and offers underlined action links. LastOrder decides whether anything shows at all. It
 * builds bold-valued annotated strings for the purchase date and the next delivery, and picks one
 * of them based on isAutoship. It then lays out the text and the links inside InfoBox, which draws
 * the bordered container with an info icon at its start. toFormattedDate turns a UTC timestamp
 * into a long date in the stored language, and suffixIfNot keeps labels ending with a separator.
 * Tapping anywhere on the box calls onViewOrder.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.pdp.compose.colors
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.size

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun LastOrder(
    modifier: Modifier = Modifier,
    lastPurchased: String? = null,
    isAutoship: Boolean = false,
    setupArg: String? = null,
    isSubscribed: Boolean = false,
    nextDeliveryDate: String? = null,
    canWriteReview: Boolean = true,
    onViewOrder: () -> Unit = {},
    onWriteReview: () -> Unit = {},
    onManageSubscriptions: () -> Unit = {},
    onSetupSubscription: () -> Unit = {},
) {
    // Nothing renders only when both the purchase date is null or blank and the item is not
    // subscribed. An empty lastPurchased with isSubscribed true still renders.
    if (lastPurchased.isNullOrBlank() && !isSubscribed) return

    // The whole box runs onViewOrder, which is the same callback as the View order link.
    InfoBox(modifier.clickable(onClick = onViewOrder)) {
        // The purchase text fills the full width, so it takes a row of its own. The links then
        // share the rows after it, at most two to a row.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(size.spacingMd),
            verticalArrangement = Arrangement.spacedBy(size.spacingMd),
            maxItemsInEachRow = 2,
        ) {
            //region ViewOrder
            val lastPurchasedLabel = stringResource(R.string.ids_lbl_last_purchased)
                .suffixIfNot(" ")

            // Only the value is bold. With a 15-character label and a 5-character date, the bold
            // range is 15 to 20. A null date gives a zero-length range.
            val viewOrder = buildAnnotatedString {
                append(lastPurchasedLabel)
                append(lastPurchased)
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    lastPurchasedLabel.length,
                    lastPurchasedLabel.length + (lastPurchased?.length ?: 0)
                )
            }
            //endregion

            //region Subscription
            val nextDeliveryFormatted = nextDeliveryDate?.toFormattedDate()

            // Stays empty when there is no delivery date or when formatting returned null. If
            // parsing failed, toFormattedDate returns the raw input, and that raw text is shown
            // bold.
            val subNextDelivery = buildAnnotatedString {
                if (nextDeliveryFormatted != null) {
                    val nextDeliveryLabel =
                        stringResource(R.string.ids_lbl_next_delivery_colon).suffixIfNot(" ")
                    append(nextDeliveryLabel)
                    append(nextDeliveryFormatted)
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        nextDeliveryLabel.length,
                        nextDeliveryLabel.length + nextDeliveryFormatted.length
                    )
                }
            }

            val subLastPurchased = buildAnnotatedString {
                if (isSubscribed) {
                    // Only a null date gets the subscribed wording. An empty string still takes
                    // the viewOrder branch.
                    if (lastPurchased == null) {
                        append(stringResource(R.string.ids_youre_subscribed_to_this_item))
                    } else {
                        append(viewOrder)
                    }
                    // The newline is added even when subNextDelivery is empty, which leaves a
                    // trailing blank line.
                    append('\n')
                    append(subNextDelivery)
                } else {
                    append(viewOrder)
                }
            }
            //endregion

            //region Composable
            val purchased =
                if (isAutoship) subLastPurchased else viewOrder

            ICLText(
                text = purchased,
                modifier = Modifier.fillMaxWidth(),
                color = productResources.textColor,
                fontSize = fontSize.bodyMd,
            )

            // Hidden only for a null date. A blank string still shows the link.
            if (lastPurchased != null) {
                UnderlineText(
                    text = stringResource(R.string.ids_btn_view_order),
                    modifier = Modifier.clickable(onClick = onViewOrder,)
                )
            }

            // For autoship items, the subscription action takes the place of the review link.
            if (isAutoship) {
                if (isSubscribed) {
                    UnderlineText(
                        text = stringResource(R.string.ids_as_manage_all_subscriptions),
                        modifier = Modifier.clickable(onClick = onManageSubscriptions,)
                    )
                } else {
                    // The resource text is filled through formatArgs with setupArg. A null result
                    // becomes empty, and a percent sign is appended unless the text already ends
                    // with one.
                    val setup = stringResource(R.string.ids_app_btn_setup_as).formatArgs(setupArg).orEmpty()
                        .suffixIfNot("%")
                    UnderlineText(
                        text = setup,
                        modifier = Modifier.clickable(onClick = onSetupSubscription,)
                    )
                }
            } else {
                if (canWriteReview) {
                    UnderlineText(
                        text = stringResource(R.string.ids_gen_write_a_review),
                        modifier = Modifier.clickable(onClick = onWriteReview,)
                    )
                }
            }
            //endregion
        }
    }
}

@Composable
fun InfoBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The clip before the border and after the background keeps both inside the rounded corners.
    // The padding then insets the icon and content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size.cornerXs))
            .border(size.boarderXs, colors.divider, RoundedCornerShape(size.cornerXs))
            .background(productResources.bowBackground)
            .clip(RoundedCornerShape(size.cornerXs))
            .padding(size.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(size.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description. The content sits to its right,
        // spacingXs apart and top-aligned.
        Icon(
            painter = painterResource(R.drawable.info_solid),
            contentDescription = null,
            tint = colorResource(R.color.ColorTextPrimary)
        )
        content()
    }
}

/**
 * Input without a trailing Z gets one before parsing, so "2025-05-20T00:00:00" is read as UTC. The
 * output pattern is "MMMM d, yyyy" in the language stored under "languageCode".
 */
fun String.toFormattedDate(): String? {
    return try {
        // Any failure inside this block, including a null parse result caught by requireNotNull,
        // yields the receiver string unchanged rather than null.
        runCatching {
            val formattedDateString = if (this.endsWith("Z")) this else "${this}Z"
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = sdf.parse(formattedDateString)

            val languageCode = PreferenceManager.getInstance()
                .getStringValue("languageCode") ?: ""

            val localeLanguage: String =
                LocaleUtil.extractLanguageCodeFromLocaleCode(languageCode) ?: ""
            // The formatter keeps the default time zone, not UTC, so the printed day follows the
            // device zone.
            val sdfFormatter = SimpleDateFormat("MMMM d, yyyy", Locale(localeLanguage))
            sdfFormatter.format(requireNotNull(date))
        }.getOrDefault(this)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toFormattedDate", e, "Product")
        return null
    }
}

/**
 * With the default empty suffix the string is always returned unchanged. "Next delivery:" with " "
 * becomes "Next delivery: ", while text already ending in a space is kept as is.
 */
fun String.suffixIfNot(
    suffix: String = "",
    ignoreCase: Boolean = false,
): String {
    return if (this.endsWith(suffix, ignoreCase)) this else "${this}$suffix"
}

/**
 * Bold, underlined body text used for the action links. Any click handling comes from the caller's
 * modifier.
 */
@Composable
fun UnderlineText(
    modifier: Modifier = Modifier,
    text: String,
) {
    ICLText(
        text = text,
        modifier = modifier,
        color = productResources.textColor,
        fontSize = fontSize.bodyMd,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    )
}

/**
 * lastPurchased "" with isSubscribed true passes the early return. Because isAutoship defaults to
 * false, the preview shows the last-purchased text with an empty date, the View order link and the
 * review link.
 */
@Composable
private fun PreviewHistory() {
    // The dark-mode flag is set before the theme is entered, so the theme sees the current system
    // setting.
    Config.setDarkMode(isSystemInDarkTheme())
    ProductComposeThemeV2 {
        LastOrder(
            modifier = Modifier.fillMaxWidth(),
            lastPurchased = "",
            setupArg = "setup",
            isSubscribed = true,
            nextDeliveryDate = "2025-05-20T00:00:00Z"
        )
    }
}
