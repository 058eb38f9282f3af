/*
 * Renders the home screen's order status card from an ItemConfig.OrderStatusCardConfig. It shows a
 * skeleton bar while no data is present, otherwise a tappable card with an icon, a status label, a
 * description with an optional live countdown, and an action label. OrderStatusCardSection picks
 * the top spacing from the placement and hands the data to OrderStatusCardContent. That composable
 * resolves the light or dark icon and text color through resolvedIconUrl and resolvedColor, and
 * sends impression and tap intents tagged with orderStatusParam's value. The countdown is anchored
 * to a wall-clock deadline once per timeLeft value, then recomputed every second until it reaches
 * zero. The plain helpers catch exceptions, report them through HandleExceptionUtils and return a
 * fallback value instead of throwing.
 */
package com.melvovan.mobile.product.home.views.sections.orderstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronRight
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.OrderStatusCardPlacement
import com.melvovan.mobile.product.home.models.data.OrderStatus
import com.melvovan.mobile.product.home.models.data.OrderStatusAction
import com.melvovan.mobile.product.home.models.data.OrderStatusCard
import com.melvovan.mobile.product.home.models.data.OrderStatusDescription
import com.melvovan.mobile.product.home.views.LocalOrderTrackingImpressionVersion
import com.melvovan.mobile.product.pdp.compose.toTwoDigits
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Maximum length of the order status analytics parameter.
 */
private const val ORDER_STATUS_MAX_LENGTH = 100

/** Canned data behind [PreviewProcessing]. */
private val previewProcessing =
    OrderStatusCard(
        orderStatusIconUrl = "https://images.shop.example/cms/app/homepage/orderstatuscard/order-processing.png",
        orderStatusIconDarkUrl = "https://images.shop.example/cms/app/homepage/orderstatuscard/order-processing.png",
        orderStatus = OrderStatus(text = "Processing", type = "processing", textColor = "#12488A", textColorDark = "#A9C9FF"),
        orderStatusDescription = OrderStatusDescription(text = "Placed on Sep 1"),
        orderStatusAction = OrderStatusAction(text = "Details", actionUrl = "https://secure.shop.example/myaccount/orderdetails?on=800184346"),
    )

/** Canned data behind [PreviewShipped]. */
private val previewShipped =
    OrderStatusCard(
        orderStatusIconUrl = "https://cms.shop.example/mock/order-status/shipped-light.png",
        orderStatus = OrderStatus(text = "Shipped", type = "shipped", textColor = "#0A6B3C", textColorDark = "#0A6B3C"),
        orderStatusDescription = OrderStatusDescription(text = "Arriving by Aug 24"),
        orderStatusAction = OrderStatusAction(text = "Track", actionUrl = "https://secure.shop.example/myaccount/orderdetails?on=2"),
    )

/** Canned data behind [PreviewDelivered]. */
private val previewDelivered =
    OrderStatusCard(
        orderStatusIconUrl = "https://cms.shop.example/mock/order-status/delivered-light.png",
        orderStatus = OrderStatus(text = "Delivered", type = "delivered", textColor = "#0A6B3C", textColorDark = "#0A6B3C"),
        orderStatusDescription = OrderStatusDescription(text = "Delivered on Aug 24"),
        orderStatusAction = OrderStatusAction(text = "Details", actionUrl = "https://secure.shop.example/myaccount/orderdetails?on=3"),
    )

/** Canned data behind [PreviewUpdatePayment]: a description with a countdown. */
private val previewUpdatePayment =
    OrderStatusCard(
        orderStatusIconUrl = "https://cms.shop.example/mock/order-status/update-payment-light.png",
        orderStatus = OrderStatus(text = "Update Payment", type = "updatePayment", textColor = "#9F1818", textColorDark = "#9F1818"),
        orderStatusDescription = OrderStatusDescription(text = "Cancelled in", timeLeft = 109_440_000L),
        orderStatusAction = OrderStatusAction(text = "Update", actionUrl = "https://secure.shop.example/myaccount/paymentupdate?on=4"),
    )

/** Canned data behind [PreviewUpdatePaymentWithArabic]: the Update Payment card with Arabic (RTL) text. */
private val previewUpdatePaymentWithArabic =
    OrderStatusCard(
        orderStatusIconUrl = "https://cms.shop.example/mock/order-status/update-payment-light.png",
        orderStatus = OrderStatus(text = "تحديث الدفع", type = "updatePayment", textColor = "#9F1818", textColorDark = "#9F1818"),
        orderStatusDescription = OrderStatusDescription(text = "تم إلغاؤه في", timeLeft = 109_440_000L),
        orderStatusAction = OrderStatusAction(text = "تحديث", actionUrl = "https://secure.shop.example/myaccount/paymentupdate?on=4"),
    )

// A null dark icon (falls back to the light icon) and a null dark text color (falls back to the
// light text color even in dark mode).
/** Canned data behind [PreviewMissingDarkFields]. */
private val previewMissingDarkFields =
    OrderStatusCard(
        orderStatusIconUrl = "https://cms.shop.example/mock/order-status/shipped-light.png",
        orderStatusIconDarkUrl = null,
        orderStatus = OrderStatus(text = "Shipped", type = "shipped", textColor = "#0A6B3C", textColorDark = null),
        orderStatusDescription = OrderStatusDescription(text = "Arriving by Aug 24"),
        orderStatusAction = OrderStatusAction(text = "Track", actionUrl = "https://secure.shop.example/myaccount/orderdetails?on=5"),
    )

/**
 * Canned data behind [PreviewLongTranslation]: a long translated status
 * ("Feldolgozás alatt") stresses wrapping of the status/description row.
 */
private val previewLongTranslation =
    OrderStatusCard(
        orderStatusIconUrl = "https://cms.shop.example/mock/order-status/processing-light.png",
        orderStatus = OrderStatus(text = "Feldolgozás alatt", type = "processing", textColor = "#12488A", textColorDark = "#12488A"),
        orderStatusDescription = OrderStatusDescription(text = "Várható érkezés: aug. 24."),
        orderStatusAction = OrderStatusAction(text = "Részletek", actionUrl = "https://secure.shop.example/myaccount/orderdetails?on=6"),
    )

@Composable
fun OrderStatusCardSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.OrderStatusCardConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    // A null data means there is nothing to show yet; hideSection then decides between an empty
    // slot and a skeleton placeholder.
    val data = config.data
    if (data == null) {
        if (!config.hideSection) {
            // The skeleton is a 50dp rounded bar in ColorSkeleton inside fixed 16dp side and top
            // padding and 6dp bottom padding; the caller's modifier is applied only to the loaded
            // card, not here.
            Box(
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 6.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(colorResource(R.color.ColorSkeleton), RoundedCornerShape(8.dp)),
                )
            }
        }
    } else {
        // Below a banner the card gets no top gap; in every other placement it gets spacingMd
        // above it.
        val spacing = if (config.placement == OrderStatusCardPlacement.BelowBanner) {
            0.dp
        } else {
            ICLTokens.dimensions.spacingMd
        }
        OrderStatusCardContent(modifier = modifier, card = data, spacing = spacing, onIntent = onIntent)
    }
}

@Composable
fun OrderStatusCardContent(
    modifier: Modifier = Modifier,
    card: OrderStatusCard,
    isDarkTheme: Boolean = Config.isDarkMode.value,
    handler: UriHandler = LocalUriHandler.current,
    // [spacing] is the space above the card.
    spacing: Dp = ICLTokens.dimensions.spacingMd,
    // Receives the analytics intents.
    onIntent: (HomeIntent) -> Unit = {},
) {
    // Status, description and action are all read null-safely, so a missing one just drops its
    // part of the layout instead of failing.
    val orderStatus = card.orderStatus
    val description = card.orderStatusDescription
    val action = card.orderStatusAction
    // Fallback handed to resolvedColor for the status label when no hex yields a color.
    val defaultTextColor = ICLTokens.colors.colorTextPrimary

    // Computed once here and shared by the impression and tap intents; a null result from a caught
    // exception is sent as an empty string. For example, type "updatePayment" gives
    // "updatepayment".
    val statusParam = orderStatusParam(orderStatus?.type)
    val cardShape = RoundedCornerShape(MelvovanTheme.measures.radiusMd)

    // The impression is tied to the version from LocalOrderTrackingImpressionVersion with a
    // threshold of 1.0f; when onVisible fires it sends TrackOrderTrackingView with the same status
    // value the tap intent uses.
    VisibilityTracker2(
        version = LocalOrderTrackingImpressionVersion.current,
        threshold = 1.0f,
        onVisible = { onIntent(HomeIntent.TrackOrderTrackingView(statusParam.orEmpty())) },
    ) {
        // Modifier order matters. The top and horizontal padding come before shadow and
        // background, so they act as an outer margin. clip precedes clickable, so the press
        // indication stays inside the rounded shape. The last paddings follow clickable, so the
        // whole card surface, not just its content, is the tap target.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier
                .fillMaxWidth()
                // [spacing] is the space above the card.
                .padding(top = spacing)
                .padding(horizontal = ICLTokens.dimensions.spacingMd)
                .testTag("orderStatusCard_root")
                .melvovanShadow(cardShape)
                .clip(cardShape)
                .background(MelvovanTheme.colors.bgPrimary, cardShape)
                .border(width = 1.dp, color = MelvovanTheme.colors.borderTertiary, shape = cardShape)
                .clickable(enabled = action?.actionUrl != null) {
                    // The URI is opened first, then TrackSelectOrderTracking is sent with the
                    // status value; nothing happens when actionUrl is null.
                    action?.actionUrl?.let {
                        handler.openUri(it)
                        onIntent(HomeIntent.TrackSelectOrderTracking(statusParam.orEmpty()))
                    }
                }
                .padding(
                    start = ICLTokens.dimensions.spacingSm,
                    end = ICLTokens.dimensions.spacingXs,
                )
                .padding(vertical = ICLTokens.dimensions.spacingSm),
        ) {
            // In dark theme a non-blank dark URL is loaded, otherwise the light URL; the image
            // slot keeps dimIconSm size either way.
            AsyncImage(
                model = resolvedIconUrl(card.orderStatusIconUrl, card.orderStatusIconDarkUrl, isDarkTheme),
                contentDescription = null,
                modifier = Modifier.size(ICLTokens.dimensions.dimIconSm),
            )
            // Gap between the icon and the text column.
            Spacer(Modifier.width(ICLTokens.dimensions.spacingXs))
            val statusText = orderStatus?.text
            // In dark theme the dark hex is tried first, then the light hex, then
            // colorTextPrimary; in light theme only the light hex and then colorTextPrimary.
            val statusColor = resolvedColor(orderStatus?.textColor, orderStatus?.textColorDark, isDarkTheme, defaultTextColor)
            val actionText = action?.text
            // FlowRow wraps the description under the status when they don't fit on one line.
            FlowRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                // The status label and its divider appear together only for non-blank status text,
                // so a description-only card starts straight at the description with no leading
                // divider.
                if (!statusText.isNullOrBlank()) {
                    ICLText(
                        text = statusText,
                        style = ICLTokens.typography.bodyTinyB,
                        color = statusColor,
                    )
                    // Status and description are separated by a "|" divider.
                    Spacer(Modifier.width(ICLTokens.dimensions.spacingXxs))
                    ICLText(
                        text = "|",
                        style = ICLTokens.typography.bodyTiny,
                        color = MelvovanTheme.colors.borderSecondary,
                    )
                    // The gap after the divider belongs to the status group, so it disappears with
                    // it.
                    Spacer(Modifier.width(ICLTokens.dimensions.spacingXxs))
                }
                // A null description leaves only the status and divider in the row.
                description?.let { OrderStatusDescriptionText(it, isDarkTheme, defaultTextColor) }
            }
            // This gap is kept even when no action label follows, so the text column always ends
            // spacingXs before the end padding.
            Spacer(Modifier.width(ICLTokens.dimensions.spacingXs))
            // The label and chevron show only for non-blank action text, while tap handling
            // depends on actionUrl alone, so the card can react to taps with no label shown.
            if (!actionText.isNullOrBlank()) {
                // Action text followed by a chevron.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ICLText(
                        text = actionText,
                        style = ICLTokens.typography.bodyTinyB,
                    )
                    Icon(
                        imageVector = MelvovanIcons.Arrows.ChevronRight,
                        contentDescription = null,
                        modifier = Modifier.size(ICLTokens.dimensions.dimIconSm),
                    )
                }
            }
        } // card Row
    } // VisibilityTracker2
}

/**
 * Analytics value for the status [status] type: lowercased and capped at
 * [ORDER_STATUS_MAX_LENGTH] characters. A null [status] becomes the empty string.
 */
internal fun orderStatusParam(status: String?): String? =
    try {
        (status ?: "")
            .lowercase()
            .take(ORDER_STATUS_MAX_LENGTH)
    } catch (e: Exception) {
        // On any exception the failure is reported under "Product" and null is returned; callers
        // turn it into an empty string with orEmpty.
        HandleExceptionUtils.handleException("orderStatusParam", e, "Product")
        null
    }

/**
 * The description text, followed by a countdown when [OrderStatusDescription.timeLeft] is set —
 * `"Arriving by Aug 24"` or `"Cancelled in 21h : 37m"`.
 */
@Composable
private fun OrderStatusDescriptionText(
    description: OrderStatusDescription,
    isDarkTheme: Boolean,
    defaultTextColor: Color,
) {
    // A countdown is shown only for a non-negative timeLeft; null or negative values fall through
    // to the plain text branch.
    val timeLeft = description.timeLeft
    if (timeLeft != null && timeLeft >= 0) {
        // timeLeft is in milliseconds.
        val remainingMillis = rememberCountdownMillis(timeLeft)
        // Hours are not wrapped at 24, minutes keep only the part below an hour, and seconds are
        // dropped. For example, 109_440_000 ms is 1824 minutes, so hours is 30 and mins is 1824 %
        // 60 = 24.
        val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
        val mins = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // In this branch a null text becomes an empty string, so the countdown still appears
            // on its own.
            ICLText(
                text = description.text.orEmpty(),
                style = ICLTokens.typography.bodyTiny,
                color = MelvovanTheme.colors.textPrimary,
            )
            // The countdown is a separate text that starts with a space to sit after the
            // description.
            ICLText(
                text = " ${formatCountdown(hours, mins)}",
                style = ICLTokens.typography.bodyTiny,
                color = MelvovanTheme.colors.textPrimary,
            )
        }
    } else {
        // Without a countdown a null text renders nothing at all.
        description.text?.let { ICLText(it, style = ICLTokens.typography.bodyTiny, color = MelvovanTheme.colors.textPrimary) }
    }
}

/**
 * "`{HH}{hours}` : `{MM}{mins}` " — e.g. "21h : 37m " — using the `ids_timer_letter_hours/mins`
 * strings.
 */
@Composable
private fun formatCountdown(
    hours: Long,
    mins: Long,
): String =
    buildString {
        // This must be @Composable because stringResource reads the current resources. Each number
        // passes through toTwoDigits, and the hour and minute letters come from string resources,
        // so they follow the app's locale.
        append(hours.toTwoDigits())
        append(stringResource(R.string.ids_timer_letter_hours))
        // With the preview values the result is 30, the hour letter, " : ", 24, the minute letter,
        // then a space.
        append(" : ")
        append(mins.toTwoDigits())
        append(stringResource(R.string.ids_timer_letter_mins))
        // The trailing space is part of the returned text, so together with the caller's leading
        // space the countdown sits between two spaces.
        append(" ")
    }

/**
 * Remaining milliseconds until now + [millis], refreshed every second.
 */
@Composable
private fun rememberCountdownMillis(millis: Long): Long {
    // The deadline is anchored at first composition and again only when millis changes, so
    // recompositions don't restart the countdown. For example, 109_440_000 received at time T
    // expires at T + 109_440_000.
    val expireAt = remember(millis) { anchorCountdownDeadline(millis, System.currentTimeMillis()) }
    // Seeded with the current remaining time, so the first frame is right before the effect's
    // first tick; a new expireAt creates a fresh state.
    val remaining = remember(expireAt) { mutableLongStateOf(remainingCountdownMillis(expireAt, System.currentTimeMillis())) }
    // Keyed on expireAt: a new deadline cancels the old loop and starts another, and leaving
    // composition cancels it as well.
    LaunchedEffect(expireAt) {
        while (true) {
            val r = remainingCountdownMillis(expireAt, System.currentTimeMillis())
            // Each write to the state recomposes whatever read remaining.longValue, refreshing the
            // hours and minutes shown.
            remaining.longValue = r
            // The loop ends after writing 0, so an expired countdown stays at zero hours and
            // minutes with no further ticks.
            if (r <= 0) break
            // One-second ticks keep the minute display no more than about a second behind the true
            // deadline.
            delay(1000L)
        }
    }
    return remaining.longValue
}

/** Remaining ms at [now], floored at 0 (never negative). */
internal fun remainingCountdownMillis(
    expireAtMs: Long,
    now: Long,
): Long =
    try {
        (expireAtMs - now).coerceAtLeast(0L)
    } catch (e: Exception) {
        // Negative differences are floored, so a deadline of 1_000 checked at 1_500 gives 0, not
        // -500. On an exception the failure is reported and 0 is returned, which the countdown
        // loop treats as expired and stops.
        HandleExceptionUtils.handleException("remainingCountdownMillis", e, "Product")
        0L
    }

/** The wall-clock deadline of a countdown of [countdownMillis] received at [receivedAtMillis]. */
internal fun anchorCountdownDeadline(
    countdownMillis: Long,
    receivedAtMillis: Long,
): Long = receivedAtMillis + countdownMillis

/**
 * Light uses the light icon; dark uses [darkUrl] when it is not blank, else falls back to
 * the light one.
 */
private fun resolvedIconUrl(
    lightUrl: String?,
    darkUrl: String?,
    isDarkTheme: Boolean,
): String? =
    try {
        // A blank dark URL counts as missing. In light theme the light URL is returned even if it
        // is null, and the dark URL is never read.
        if (isDarkTheme && !darkUrl.isNullOrBlank()) darkUrl else lightUrl
    } catch (e: Exception) {
        // On an exception null is returned, so AsyncImage gets a null model.
        HandleExceptionUtils.handleException("resolvedIconUrl", e, "Product")
        null
    }

/**
 * Dark: the dark hex if it parses; else the light hex if it parses; else [defaultColor]. Light:
 * the light hex if it parses; else [defaultColor].
 */
private fun resolvedColor(
    lightHex: String?,
    darkHex: String?,
    isDarkTheme: Boolean,
    defaultColor: Color,
): Color =
    try {
        // In dark theme the dark hex goes through toColor() without a default, and only a null
        // result moves on to the light hex, which is given defaultColor.
        if (isDarkTheme) {
            darkHex?.toColor() ?: lightHex?.toColor(defaultColor) ?: defaultColor
        } else {
            // Light theme never reads darkHex; a null lightHex gives defaultColor.
            lightHex?.toColor(defaultColor) ?: defaultColor
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("resolvedColor-g2O1Hgs", e, "Product")
        // An exception yields Color.Transparent rather than defaultColor, after the failure is
        // reported.
        Color.Transparent
    }

@Preview(name = "Order Status Card - Processing")
@Composable
private fun PreviewProcessing() {
    // Each preview wraps the card in ICLTokenTheme following the system dark setting, while the
    // card's isDarkTheme is not passed and keeps its Config.isDarkMode default.
    ICLTokenTheme(isSystemInDarkTheme()) {
        OrderStatusCardContent(card = previewProcessing)
    }
}

/** previewShipped: arriving-by state. */
@Composable
@Preview(name = "Order Status Card - Shipped")
private fun PreviewShipped() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        OrderStatusCardContent(card = previewShipped)
    }
}

/** previewDelivered: delivered-on state. */
@Composable
@Preview(name = "Order Status Card - Delivered")
private fun PreviewDelivered() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        OrderStatusCardContent(card = previewDelivered)
    }
}

/** previewUpdatePayment: cancel-in countdown. */
@Composable
@Preview(name = "Order Status Card - Update Payment")
private fun PreviewUpdatePayment() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        // The countdown runs live from the 109_440_000 ms in the data, so it first shows 30 hours
        // and 24 minutes and then counts down.
        OrderStatusCardContent(card = previewUpdatePayment)
    }
}

/** previewUpdatePaymentWithArabic: RTL status/description/action strings. */
@Composable
@Preview(name = "Order Status Card - Update Payment AR")
private fun PreviewUpdatePaymentWithArabic() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        // Same status type and countdown as the Update Payment preview; only the strings differ.
        OrderStatusCardContent(card = previewUpdatePaymentWithArabic)
    }
}

/** previewMissingDarkFields: null iconUrlDark/textColorDark → light icon and light text color fallbacks. */
@Composable
@Preview(name = "Order Status Card - Missing Dark Fields")
private fun PreviewMissingDarkFields() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        // In dark theme this card uses the light icon URL and, because darkHex is null, the light
        // hex.
        OrderStatusCardContent(card = previewMissingDarkFields)
    }
}

/** previewLongTranslation: the long HU status row (wrap under translation). */
@Composable
@Preview(name = "Order Status Card - Long Translation")
private fun PreviewLongTranslation() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        // The long status and description strings exercise the FlowRow, which moves the
        // description below the status when both don't fit.
        OrderStatusCardContent(card = previewLongTranslation)
    }
}
