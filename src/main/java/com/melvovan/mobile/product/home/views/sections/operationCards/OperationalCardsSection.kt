/*
 * Shows a horizontal row of operational cards on the home screen, made from a config's item list.
 * Items that are not "promotion" and have no HTML are reported once to analytics and left out.
 * Promotion items are drawn natively as PersistCard, with an optional live countdown, and the rest
 * are drawn as HtmlCard in a web view. Both kinds sit inside the shared OperationCard frame. A
 * view model keeps sets of already-reported links and card indexes, so repeated compositions don't
 * log the same event twice. A refresh clears the impression set and scrolls back to the first
 * card.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.bold
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.accessibleDescription
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.CardItem
import com.melvovan.mobile.product.home.views.LocalCompactHomeBanners
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.home.views.RefreshEffect
import com.melvovan.mobile.product.home.views.sections.bartips.data.ShareViewModel
import com.melvovan.mobile.product.storelanding.view.WebView
import com.melvovan.mobile.product.storelanding.view.rememberWebViewStateWithHTMLData
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

@Composable
public fun OperationalCardsSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.OperationalManagedCardsConfig,
    dispatchIntent: (HomeIntent) -> Unit = {},
) {
    // In compact-banner mode the section draws nothing at all, not even an empty row.
    val isCompactBanner = LocalCompactHomeBanners.current
    if (isCompactBanner) {
        return
    }
    // A missing data block or item list also draws nothing; null entries inside the list are
    // dropped before partitioning.
    val list = config.data?.items?.filterNotNull() ?: return
    val model: OperationCardsViewModel = viewModel()
    // Non-promotion cards without HTML can't be rendered; they are only reported.
    val (emptyCards, cards) = remember(list) {
        list.partition { it.type != "promotion" && it.html.isNullOrBlank() }
    }
    // Keyed on Unit, so this runs once while the section stays in composition; the view model's
    // eventUploaded check stops repeat reports for a link when the section is composed again.
    LaunchedEffect(Unit) {
        emptyCards.forEach { card ->
            if (!model.eventUploaded.contains(card.link)) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("homepage operational cards: html is empty")
                        .withBundle(Bundle().apply {
                            // A card with a null link is still reported, just without the link in
                            // the bundle.
                            card.link?.let { putString("url link", it) }
                        }).build()
                )
                model.eventUploaded.add(card.link)
            }
        }
    }
    val state = rememberLazyListState()
    // The block passed to RefreshEffect forgets recorded impressions so that visible cards are
    // logged again, and jumps to the first card.
    RefreshEffect(LocalRefreshCounts.current) {
        model.impressionEventLog.clear()
        state.requestScrollToItem(0, 0)
    }
    // Restarts when cards changes, so indexes always match the current list; snapshotFlow emits
    // each time the set of visible items changes as the row scrolls.
    LaunchedEffect(state, cards) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .collect { visibleItems ->
                visibleItems.forEach { itemInfo ->
                    val card = cards.getOrNull(itemInfo.index) ?: return@forEach
                    // An impression is dispatched only when add reports the index as new; the
                    // position sent is 1-based, so the third visible card is sent as 3.
                    if (model.impressionEventLog.add(itemInfo.index.toString())) {
                        dispatchIntent(
                            HomeIntent.LogViewPromotion2(
                                card.trackingInfo ?: return@forEach,
                                itemInfo.index + 1,
                                "operational cards"
                            )
                        )
                    }
                }
            }
    }
    LazyRow(
        modifier = modifier.padding(vertical = ICLTokens.dimensions.spacing.md),
        state = state,
        contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.md),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacing.sm)
    ) {
        // Index here is the position within the filtered cards, not within the original config
        // list.
        itemsIndexed(cards) { index, card ->
            when {
                card.type == "promotion" -> PersistCard(card = card, index = index)
                else -> HtmlCard(card = card, index = index)
            }
        }
    }
}

/**
 * Fixed 228×92 dp rounded frame shared by both card kinds. The caller's modifier goes on the inner
 * Row, not on the outer Box, so it cannot change the card's size. Clicks on the frame, on the
 * arrow and on the optional overlay all call the same onClick. When useDesignTheme is false, as
 * HtmlCard passes, no arrow icon is shown.
 */
@Composable
internal fun OperationCard(
    modifier: Modifier = Modifier,
    color: Color? = null,
    useDesignTheme: Boolean = true,
    onClick: () -> Unit = {},
    clickableOverlay: Boolean = false,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(ICLTokens.dimensions.radius.md)
    Box(
        modifier = Modifier
            .width(228.dp)
            .height(92.dp)
            .clip(shape)
            .clickable { onClick.invoke() }
            .tag("openCard"),
        contentAlignment = Alignment.TopStart
    ) {
        // A null color becomes Color.Unspecified, which leaves the row background undrawn.
        Row(
            modifier = Modifier
                .background(color ?: Color.Unspecified, shape)
                .fillMaxSize()
                .padding(end = ICLTokens.dimensions.spacingMd)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the content take all the width the arrow does not use.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
            if (useDesignTheme) {
                MelvovanDesignTheme {
                    // If accessibleDescription returns null, the modifier chain is kept unchanged.
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(ICLTokenColors.Light.common.bgWhite, CircleShape)
                            .clickable { onClick.invoke() }
                            .padding(6.dp)
                            .tag("openArrow")
                            .let { it.accessibleDescription(stringResource(R.string.a11y_operation_card_open_arrow)) ?: it },
                        imageVector = MelvovanIcons.Arrows.ArrowRight,
                        contentDescription = "arrow",
                        tint = Primitives.neutral900,
                    )
                }
            }
        }
        // Transparent layer on top so clicks reach the card instead of the content below.
        if (clickableOverlay) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent, shape)
                    .clip(shape)
                    .clickable { onClick.invoke() }
            )
        }
    }
}

/**
 * Small dark rounded chip with white tiny text, used for each countdown unit.
 */
@Composable
internal fun TextState(modifier: Modifier = Modifier, text: String) {
    Box(
        modifier = modifier
            .padding(1.dp)
            .height(20.dp)
            .background(
                ICLTokenColors.Light.common.textPrimary,
                RoundedCornerShape(ICLTokens.dimensions.radiusXs)
            )
            .padding(horizontal = ICLTokens.dimensions.spacing.xxs),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = ICLTokenColors.Light.common.textWhite,
            style = ICLTokens.typography.cta.tiny
        )
    }
}

@Composable
internal fun TextColon(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = ":",
        color = ICLTokenColors.Light.common.textPrimary,
        style = ICLTokens.typography.cta.tiny
    )
}

/**
 * Renders the card's HTML in a transparent web view, so the card color shows through. A null html
 * becomes an empty page.
 */
@Composable
fun HtmlCard(modifier: Modifier = Modifier, card: CardItem, index: Int? = null) {
    val webState = rememberWebViewStateWithHTMLData(card.html ?: "", backgroundColor = Color.Transparent)
    val uriHandler: UriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val model: ShareViewModel = viewModel()
    val color = card.cardColor?.toColor()
    OperationCard(
        modifier = modifier,
        color = color,
        onClick = { clickHtmlCard(card, uriHandler, model, context, index) },
        clickableOverlay = true,
        useDesignTheme = false
    ) {
        // The overlay requested above sits over this web view, so taps open the card rather than
        // being handled by the page.
        WebView(state = webState)
    }
}

/**
 * Handles a tap on an HTML card. A null link does nothing and sends no tracking. One fixed share
 * link starts the in-app share flow, and any other link is opened through the UriHandler. Tracking
 * gets a 1-based position, and a null index counts as position 1. Any exception from opening or
 * tracking goes to handleException instead of crashing.
 */
private fun clickHtmlCard(
    card: CardItem,
    uriHandler: UriHandler,
    shareViewModel: ShareViewModel,
    context: Context,
    index: Int? = null
) {
    try {
        card.link?.let { link ->
            if (link == "https://www.store.example/pal/dpl/hp-share-rewards") {
                shareViewModel.shareMelvoVanHome(context)
            } else {
                uriHandler.openUri(link)
            }
            NeoHomeTracker.trackSelectPromotion(
                configType = ItemConfig.OperationalManagedCardsConfig::class,
                trackingInfo = card.trackingInfo,
                index = (index ?: 0) + 1
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("clickHtmlCard", e, "Product")
    }
}

/**
 * Native promotion card. It shows a title plus a live countdown while the end date is ahead.
 * Otherwise it shows the title with an optional subtitle. Tapping opens the link if there is one
 * and always sends tracking, with a null index passed on as null.
 */
@Composable
fun PersistCard(modifier: Modifier = Modifier, card: CardItem, index: Int? = null) {
    val cardBackground = card.cardColor?.toColor()
    val title = card.title ?: ""
    val titleColor = card.titleColor?.toColor()
    val subtitle = card.subtitle
    val subtitleColor = card.subtitleColor?.toColor()
    // endDate is read as seconds and turned into milliseconds; a null endDate gives 0, which is
    // always in the past.
    val endDate = (card.endDate ?: 0).times(1000L)
    val uriHandler: UriHandler = LocalUriHandler.current
    OperationCard(
        modifier = modifier,
        color = cardBackground,
        onClick = {
            try {
                card.link?.let { link -> uriHandler.openUri(link) }
                NeoHomeTracker.trackSelectPromotion(
                    configType = ItemConfig.OperationalManagedCardsConfig::class,
                    trackingInfo = card.trackingInfo,
                    index = index?.plus(1)
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("PersistCard", e, "Product")
            }
        }
    ) {
        Column(
            modifier = modifier
                .padding(vertical = ICLTokens.dimensions.spacing.sm)
                .padding(start = ICLTokens.dimensions.spacing.md),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacing.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // Checked once per composition against the current clock, so the countdown branch is
            // chosen at the moment the card is drawn.
            if (card.isValidCountDown()) {
                Text(
                    text = title,
                    color = titleColor ?: ICLTokenColors.Light.common.textPrimary,
                    style = ICLTokens.typography.body.small.bold(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                var countDown by remember { mutableStateOf<TimeCountDown?>(null) }
                // Ticks every second until the end date is reached.
                LaunchedEffect(endDate) {
                    while (true) {
                        countDown = formatCountdown(endDate)
                        if (countDown == null) break
                        delay(1000)
                    }
                }
                countDown?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacing.xxxs),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Days are folded into hours. For example, 1 day 1 hour is shown as 25 in
                        // the hours chip.
                        TextState(text = "${(it.days * 24) + it.hours}${stringResource(R.string.ids_timer_letter_hours)}")
                        TextColon()
                        TextState(text = "${it.minutes}${stringResource(R.string.ids_timer_letter_mins)}")
                        TextColon()
                        TextState(text = "${it.seconds}${stringResource(R.string.ids_timer_letter_secs)}")
                    }
                }
            } else {
                // With a subtitle the title is capped at one line to leave room; without one the
                // title has no line limit.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = title,
                        color = titleColor ?: ICLTokenColors.Light.common.textPrimary,
                        style = ICLTokens.typography.body.small.bold(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = subtitle,
                        color = subtitleColor ?: ICLTokenColors.Light.common.textPrimary,
                        style = ICLTokens.typography.body.small,
                        overflow = TextOverflow.Ellipsis,
                    )
                } else {
                    Text(
                        text = title,
                        color = titleColor ?: ICLTokenColors.Light.common.textPrimary,
                        style = ICLTokens.typography.body.small.bold(),
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * True only when endDate, read as seconds, is later than now. A null endDate becomes 0 and gives
 * false. Any exception is reported and also gives false.
 */
fun CardItem.isValidCountDown(): Boolean = try {
    (this.endDate ?: 0).times(1000L) > System.currentTimeMillis()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isValidCountDown", e, "Product")
    false
}

/**
 * Splits the time left until targetTimeMillis into days plus the remaining hours, minutes and
 * seconds. Returns null when the target is now or already past, which ends the countdown loop in
 * PersistCard. For example, a gap of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
 */
fun formatCountdown(targetTimeMillis: Long): TimeCountDown? {
    return try {
        val diff = targetTimeMillis - System.currentTimeMillis()
        if (diff <= 0) return null

        val days = TimeUnit.MILLISECONDS.toDays(diff)
        // Each modulo removes what the larger unit already counts: 90,061,000 ms is 25 whole
        // hours, and 25 % 24 leaves 1.
        val hours = TimeUnit.MILLISECONDS.toHours(diff) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60

        TimeCountDown(days, hours, minutes, seconds)
    } catch (e: Exception) {
        // Errors are reported and treated as "no countdown", the same as an expired target.
        HandleExceptionUtils.handleException("formatCountdown", e, "Product")
        null
    }
}

@Composable
@Preview
private fun PersistBannerPreview() {
    ICLTokenTheme(isSystemInDarkTheme()) {
    }
}
