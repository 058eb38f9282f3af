/*
 * Builds the info area of a product detail page: flags, the flash deal countdown and progress bar,
 * the price block, special deal progress, last purchase date, payment and shipping widgets,
 * selling points and question chips. InfoBoxLayout reads the store state and stacks the sections
 * only while infoGridVisible is set. Most sections read the PDP UI state from a composition local
 * themselves and emit nothing when their data is missing. Flag colours come either from server hex
 * strings, with a fallback, or from getFlagColors by FlagType. Taps on flags dispatch intents to
 * the store, and popups or tooltips are shown from the state the store sends back.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxPrice
import com.melvovan.mobile.product.pdp.compose.buybox.ProductExcludedMessage
import com.melvovan.mobile.product.pdp.compose.component.PaymentWidgetsByConfig
import com.melvovan.mobile.product.pdp.compose.promo.PublicCouponCode
import com.melvovan.mobile.product.pdp.helper.isSubscribable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.toArgb
import com.melvovan.mobile.content.pdp.model.data.Flag
import com.melvovan.mobile.product.R
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.components.compose.ICLFlagType
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.model.pal.PriceCompareType
import com.melvovan.mobile.product.util.AppPalette
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.model.PdpIntent
import kotlin.ranges.coerceAtLeast
import kotlin.text.padStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.component.LinearProgressIndicatorModifiableWidth
import com.melvovan.mobile.product.pdp.compose.component.parseThemedHexColor
import android.net.Uri
import androidx.compose.ui.unit.sp
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.product.qna.findActivity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import com.melvovan.android.compose.ui.id
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.semantics
import com.melvovan.android.compose.ui.button.DefaultColors
import com.melvovan.android.compose.ui.button.ICLButtonColors

@Composable
fun InfoBoxLayout(modifier: Modifier = Modifier) {
    // With no store in the composition, the early return on the next line exits before anything is
    // emitted.
    val localPdpContextStore = LocalPdpContextStore.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // can be stale while the screen is in the background.
    val state by (localPdpContextStore ?: return).state.collectAsStateWithLifecycle()
    // When infoGridVisible is false, the whole box collapses, including sections that have their
    // own data.
    if (state.infoGridVisible) {
        Column(
            modifier
                .fillMaxWidth()
                .padding(top = Size.spacingXs)
        ) {
            // The sections below are drawn in this top-to-bottom order, and each one decides for
            // itself whether to render.
            FlagInfo()
            FlashDealWithCountdownLayout(state)
            PriceLayout()
            FlashDealInfo()
            SuperDetailInfo()
            LastPurchasedInfo()

            // Each child of this column is separated by spacingMd and shares the same horizontal
            // inset.
            Column(
                modifier = Modifier.padding(horizontal = Size.spacingMd),
                verticalArrangement = Arrangement.spacedBy(Size.spacingMd),
            ) {
                // This zero-size spacer counts as a child for spacedBy, so a spacingMd gap appears
                // above the first real widget.
                Spacer(modifier = Modifier.width(0.dp))
                PaymentWidgetsByConfig()
                KSAShippingInfo()
                SellingPointsSection(state)
            }

            // Receives the same collected state as the other store-driven sections, with only a
            // small top padding.
            SeededQuestionChips(
                state = state,
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs)
            )
        }
    }
}

/**
 * Draws the buy box price, then the BOGO tag and public coupon, then the excluded-product message
 * when it applies.
 */
@Composable
fun PriceLayout() {
    val state = LocalPdpUiState.current
    val subscription = state.subscription
    // Example: if palPriceUiState is set and there is no subscription, the message shows; if the
    // subscription is subscribable, it does not.
    val showProductExcluded = state.palPriceUiState != null &&
        (subscription == null || !subscription.isSubscribable)

    Column(modifier = Modifier.padding(horizontal = Size.spacingMd)) {
        BuyBoxPrice(true)
        Spacer(modifier = Modifier.height(Size.spacingXs))

        // The BOGO tag and coupon are spaced by spacingXs. BogoTagMessage emits nothing when the
        // BOGO title is empty.
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        ) {
            BogoTagMessage()
            PublicCouponCode()
        }

        if (showProductExcluded) {
            // The top padding is used only when the message is present, so the layout keeps no
            // empty gap otherwise.
            ProductExcludedMessage(Modifier.padding(top = Size.spacingXs))
        }
    }
}


// Lays out the product flags in a horizontally scrolling row; the best seller flag is shown last.
@Composable
private fun FlagInfo() {
    val pdpUiState = LocalPdpUiState.current
    val buyBoxUiState = pdpUiState.buyBoxUiState
    val removeTrialFlag = pdpUiState.removeTrialFlag
    val removeSpecialFlag = pdpUiState.removeSpecialFlag

    // Nothing is drawn while the product is null.
    pdpUiState.product?.run {
        Row(
            modifier = Modifier
                .padding(bottom = Size.spacingXs)
                .padding(horizontal = Size.spacingMd)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Size.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Null entries in the API flag list are dropped. OnlyAtMelvoVan and QualityPick are
            // drawn first, each from the first API flag that matches its value.
            flag?.filterNotNull()?.let { pdpFlags ->
                OnlyAtMelvoVanFlag(pdpFlags.filter { it.flag == ProductFlag.OnlyAtMelvoVan.value }.firstOrNull())
                QualityPickFlag(
                    pdpFlags.filter { it.flag == ProductFlag.QualityPick.value }.firstOrNull(),
                    pdpUiState.displayQualityPickPopup
                )
                // The display order follows productFlagListInOrder, not the API order, and only
                // entries present in the API flags are kept. MelvoVanBrand, MelvoVanPick,
                // OnlyAtMelvoVan and FlashDeal are always removed; the last two are drawn
                // elsewhere. The surviving names are then partitioned into best seller entries and
                // all others.
                val (bestSellerFlags, flagsToDisplayBehindBs) = productFlagListInOrder
                    .asSequence()
                    .filter { pdpFlags.any { apiFlag -> apiFlag.flag == it.value } }
                    .filter { if (removeTrialFlag) it.value != ProductFlag.Trial.value else true }
                    .filter { if (removeSpecialFlag) it.value != ProductFlag.Special.value else true }
                    .filter { it.value != ProductFlag.MelvoVanBrand.value }
                    .filter { it.value != ProductFlag.OnlyAtMelvoVan.value }
                    .filter { it.value != ProductFlag.MelvoVanPick.value }
                    .filter { it.value != ProductFlag.FlashDeal.value }
                    .filter {
                        // Special and Trial flags are dropped when Autoship & Save is selected and
                        // the subscription price is lower or equal. This check uses
                        // isSubscriptionLowerOrEqual, while the flash deal row uses a strict
                        // SUBSCRIPTION_LOWER comparison.
                        if (buyBoxUiState.autoShipAndSaveSelected && pdpUiState.priceCompareType.isSubscriptionLowerOrEqual()) {
                            setOf(ProductFlag.Special.value, ProductFlag.Trial.value).contains(it.value).not()
                        } else {
                            true
                        }
                    }
                    .map {

                        // first() cannot fail here, because the first filter kept only entries
                        // that have a matching API flag.
                        val first = pdpFlags.first { flag -> flag.flag == it.value }
                        val text = first.displayName
                        val flagType = it.type
                        // Each entry becomes a pair of the API display name and the flag type that
                        // picks its colours.
                        text to flagType
                    }
                    .toList()
                    .partition { it.second == ProductFlag.BestSeller.type }

                // Non-best-seller flags are drawn in order. A missing name becomes an empty label,
                // and missing colours become Color.Unspecified.
                flagsToDisplayBehindBs.forEach {
                    PDPFlag(
                        text = it.first ?: "",
                        color = getFlagColors(it.second)?.textColor(true)?.value ?: Color.Unspecified,

                        background = getFlagColors(it.second)
                            ?.containerColor(true)?.value ?: Color.Unspecified,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }

                // Only the first best seller entry is passed on. BestSellerFlag can still draw
                // nothing if the rank data does not qualify.
                BestSellerFlag(bestSellerFlags.firstOrNull())
            }
        }
    }
}

/**
 * Draws the OnlyAtMelvoVan flag with server colours when they are given, and tints the leading
 * icon with the same font colour.
 */
@Composable
fun OnlyAtMelvoVanFlag(flag: Flag?) {
    flag?.let {
        // The background falls back to a colour resource id, while the font falls back to a theme
        // Color. These use the two overloads of convertStringColorToComposeColor.
        val flagColor = convertStringColorToComposeColor(it.flagColor, R.color.pdp_flag_only_at_melvovan_bg)
        val fontColor = convertStringColorToComposeColor(it.fontColor, MelvovanTheme.colors.textWhite)

        PDPFlag(
            text = it.displayName ?: "",
            color = fontColor,
            background = flagColor,
            leading = {
                Icon(
                    painter = getDefaultFlagIcon(ICLFlagType.OnlyFlagOnPDP),
                    contentDescription = null,
                    tint = fontColor
                )
            }
        )
    }
}


/**
 * Draws the rank-prefixed best seller flag next to its category ranking. The flag is drawn only
 * for a non-prohibited product whose first rank parses to an integer.
 */
@Composable
internal fun BestSellerFlag(getBestSellerFlagTitle: Pair<String?, FlagType>?) {
    val uiState = LocalPdpUiState.current
    val product = uiState.product
    val ranks = product?.productRanks
    // Empty or missing ranks, or a prohibited product, hide the flag.
    if (ranks.isNullOrEmpty() || product?.prohibited == true) return
    val rank = ranks.firstOrNull() ?: return
    // A rank string that is not numeric, such as "N/A", stops rendering here.
    val rankInt = rank.rank?.toIntOrNull() ?: return
    // Only top-10 ranks get a best seller flag
    if (rankInt in 1..10 && getBestSellerFlagTitle != null) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rank symbol string is filled with rankInt by CMSUtils.parameterReplace, then a
            // space and the title are appended. For example, rank 3 with the title "Best seller"
            // ends with " Best seller". A null title leaves a trailing space.
            val formatted = CMSUtils.parameterReplace(
                stringResource(R.string.ids_lbl_rank_symbol),
                rankInt,
            ) + " " + (getBestSellerFlagTitle.first ?: "")
            FlagBestSeller(
                formatted,
                shape = flagShape,
                type = getBestSellerFlagTitle.second
            )
            // The category name falls back to an empty string, and categoryUrl is passed through
            // even when it is null.
            CategoryRankingLayout(rank.categoryDisplayName ?: "", rank.categoryUrl)
        }
    }
}

/**
 * Draws the QualityPick flag and its popup. Tapping the flag sends DisplayQualityPickPopup to the
 * store, and the popup becomes visible only when the resulting state sets showQualityPickPopup.
 */
@Composable
internal fun QualityPickFlag(qualityPickFlag: Flag?, showQualityPickPopup: Boolean) {
    qualityPickFlag ?: return

    // This is the PDP store, not an Android Context. When it is null, the safe calls make the taps
    // do nothing.
    val context = LocalPdpContextStore.current
    // The label falls back to the string resource when the API sends no display name.
    PDPFlag(
        text = qualityPickFlag.displayName ?: stringResource(id = R.string.ids_lbl_flag_quality_pick),
        color = convertStringColorToComposeColor(qualityPickFlag.fontColor, R.color.white),
        background = convertStringColorToComposeColor(qualityPickFlag.flagColor, AppPalette.green600),
        tag = "QualityPickFlag",
        onClick = {
            context?.dispatchEvent(PdpInteractionIntent.DisplayQualityPickPopup)
        },
        leading = {
            Image(
                painterResource(id = R.drawable.ic_flag_check),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = Color.White)
            )
        },
        trailing = {
            Image(
                painterResource(id = R.drawable.ic_tinny_help),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = AppPalette.green600)
            )
        }
    )
    // The popup's visibility is controlled from outside. Dismissing it sends
    // DismissQualityPickPopup so the store can clear the flag.
    QualityPickPopup(showQualityPickPopup) {
        context?.dispatchEvent(PdpInteractionIntent.DismissQualityPickPopup)
    }
}

/**
 * Shows the flash deal flag and countdown in one row when there is a positive end time or a
 * FlashDeal flag in the product flags.
 */
@Composable
internal fun FlashDealWithCountdownLayout(pdpUiState: PdpUiState) {
    val flashDeal = pdpUiState.flashDeal
    val product: ProductDetailBeanV3? = pdpUiState.product
    // Safe calls keep a null product or a null flag list from failing; either case yields no flag.
    val flashDealFlag: Flag? = product?.flag?.firstOrNull { it?.flag == ProductFlag.FlashDeal.value }
    // Because && binds tighter than ||, the row is shown when the end timestamp is positive or
    // when a FlashDeal flag exists.
    if (flashDeal?.endTimestamp != null && flashDeal.endTimestamp > 0 || flashDealFlag != null) {
        // The row is hidden when Autoship & Save is selected and the subscription price is
        // strictly lower.
        if (pdpUiState.buyBoxUiState.autoShipAndSaveSelected
            && pdpUiState.priceCompareType == PriceCompareType.SUBSCRIPTION_LOWER
        ) {
            return
        }
        Row(
            modifier = Modifier
                .padding(horizontal = MelvovanTheme.measures.spacingMd)
                .padding(bottom = MelvovanTheme.measures.spacingXs),
            horizontalArrangement = Arrangement.spacedBy(space = MelvovanTheme.measures.spacing2xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each child returns early for its own missing input, so the row may hold only the
            // flag or only the countdown.
            FlashDealFlag(flashDealFlag)
            FlashDealCountDown(flashDeal?.endTimestamp)
        }
    }
}


@Composable
private fun FlashDealFlag(
    flag: Flag?,
) {
    // Draws nothing when no FlashDeal flag was found.
    flag?.let {
        val pdpContext = LocalPdpContextStore.current
        val context = LocalContext.current
        val flagText = it.displayName.orEmpty()
        val textColor = convertStringColorToComposeColor(it.fontColor, MelvovanTheme.colors.textWhite)
        val backgroundColor = convertStringColorToComposeColor(it.flagColor, MelvovanTheme.colors.bgPromoSolidHover)
        // The lambda is remembered per store and Context so it keeps the same identity across
        // recompositions. Its strings are read only when the flag is tapped.
        val tooltipOnClick: () -> Unit = remember(pdpContext, context) {
            {
                // The tap asks the store to show a tooltip with the discount details title and the
                // flash deal rules text.
                pdpContext?.dispatchEvent(
                    intent = PdpInteractionIntent.DisplayTooltip(
                        title = context.getString(R.string.ids_discount_details),
                        content = context.getString(R.string.ids_cata_flash_deal_rules)
                    ) as PdpIntent
                )
            }
        }
        PDPFlag(
            text = flagText,
            color = textColor,
            background = backgroundColor,
            tag = "FlashDealFlag",
            onClick = tooltipOnClick
        ) {
            // The info icon is passed as the final lambda argument of PDPFlag.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows "ends in" followed by an hours, minutes and seconds countdown to endTimestampMillis,
 * updated about once per displayed second until it reaches zero.
 */
@Composable
private fun FlashDealCountDown(
    endTimestampMillis: Long?,
) {
    // Null, zero or negative end times render nothing.
    if (endTimestampMillis == null || endTimestampMillis <= 0L) {
        return
    }

    // The state is keyed on the end time, so a new deal end resets the seconds at once instead of
    // waiting for the loop.
    var remainingSeconds by remember(endTimestampMillis) {
        mutableLongStateOf(getRemainingSeconds(endTimestampMillis))
    }

    // The effect restarts, and cancels the old loop, whenever the end time changes. It also stops
    // when the composable leaves composition.
    LaunchedEffect(endTimestampMillis) {
        while (isActive) {
            // Time already past is clamped to zero, so the display never goes negative.
            val remainingMillis = (endTimestampMillis - System.currentTimeMillis()).coerceAtLeast(0L)
            val currentDisplaySeconds = millisToDisplaySeconds(remainingMillis)
            // The state is written only when the displayed second changes.
            if (remainingSeconds != currentDisplaySeconds) {
                remainingSeconds = currentDisplaySeconds
            }
            // The loop ends once the display reaches zero, which leaves a final all-zero countdown
            // on screen.
            if (currentDisplaySeconds <= 0L) {
                break
            }
            // Wake up just after the next whole-second boundary
            val millisUntilBoundary = remainingMillis % 1_000L
            // Example: 5300 ms left shows 6 s, and the wait is 300 + 16 = 316 ms, so the next pass
            // sees about 4984 ms and shows 5. At exactly 5000 ms the wait is 1016 ms. The extra 16
            // ms makes sure each wake-up lands past the boundary.
            val delayMillis = if (millisUntilBoundary == 0L) {
                1_000L
            } else {
                millisUntilBoundary
            } + 16L

            delay(delayMillis)
        }
    }

    val formattedCountDown = remainingSeconds.formatCountdown()
    val endsInText = stringResource(R.string.ids_cata_ends_in)
    // "Ends in" and a space are set in normal weight, followed by the time in bold.
    val countText =
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                append(endsInText)
                append(" ")
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(formattedCountDown)
            }
        }

    ICLText(
        text = countText,
        color = MelvovanTheme.colors.textPrimary,
        style = MelvovanTheme.typography.bodyTiny,
    )
}

/**
 * Gives the initial value for the countdown state, using the same rounding as the loop. Any
 * exception is logged through HandleExceptionUtils and yields 0.
 */
private fun getRemainingSeconds(endTimestampMillis: Long): Long {
    return try {
        millisToDisplaySeconds((endTimestampMillis - System.currentTimeMillis()).coerceAtLeast(0L))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getRemainingSeconds", e, "Product")
        0
    }
}

/**
 * Rounds up to whole seconds. For example, 0 ms gives 0, 1 ms gives 1, 1000 ms gives 1 and 1001 ms
 * gives 2, so a partial second still shows as remaining.
 */
private fun millisToDisplaySeconds(remainingMillis: Long): Long {
    return try {
        (remainingMillis + 999L) / 1000L
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("millisToDisplaySeconds", e, "Product")
        0
    }
}

/**
 * Splits the seconds into hours, minutes and seconds, each followed by a letter from string
 * resources. For example, 3725 gives 01, 02 and 05. Hours are not capped at 24, so 90000 gives 25
 * hours.
 */
@Composable
private fun Long.formatCountdown(): String {
    val totalSeconds = coerceAtLeast(0L)
    val hours = totalSeconds / 3600L
    val minutes = (totalSeconds % 3600L) / 60L
    val seconds = totalSeconds % 60L

    return "${hours.toTwoDigits()}${stringResource(R.string.ids_timer_letter_hours)} " +
            "${minutes.toTwoDigits()}${stringResource(R.string.ids_timer_letter_mins)} " +
            "${seconds.toTwoDigits()}${stringResource(R.string.ids_timer_letter_secs)}"
}

/**
 * Left-pads with zeros to at least two characters. For example, 7 becomes "07" and 123 stays
 * "123". On an exception it logs and returns null.
 */
fun Long.toTwoDigits(): String? {
    return try {
        toString().padStart(2, '0')
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toTwoDigits", e, "Product")
        null
    }
}


@Composable
fun SuperDetailInfo() {
    // checkNotNull is inline, so the return inside its message lambda exits SuperDetailInfo when
    // the product is null, before any exception is built.
    val product = checkNotNull(localPdpUiState.current.product) { return }
    val specialDealInfo = product.specialDealInfo
    val percentageClaimed = specialDealInfo?.percentageClaimed
    val progressMessage = specialDealInfo?.progressMessage
    val progressColor = specialDealInfo?.progressColor
    val progressType = specialDealInfo?.progressType ?: 0
    // The bar needs all of the following: a non-blank colour, a claimed percentage, a non-blank
    // message, a product that is not prohibited, and a non-zero progressType.
    if (progressColor?.isNotNullOrBlank() == true && percentageClaimed != null && progressMessage?.isNotBlank() == true && product.prohibited != true && progressType != 0) {
        Row(modifier = Modifier
            .padding(top = Size.spacingMd)
            .padding(horizontal = Size.spacingMd)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The weight with fill = false lets the bar take the width left beside the message
            // without forcing the full width. A colour string that cannot be parsed falls back to
            // the progress colour resource.
            LinearProgressIndicatorModifiableWidth(
                progress = (percentageClaimed / 100).toFloat(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Size.spacingXxs)
                    .padding(start = Size.spacingXs, end = Size.spacingXxs)
                    .weight(1.0f, fill = false)
                    .height(8.dp),
                color = progressColor.toColor(colorResource(R.color.ProgressColorBgProgress)),
                backgroundColor = colorResource(R.color.ProgressColorBgBase),
                strokeCap = StrokeCap.Round
            )
            // The message sits to the right of the bar in the secondary text colour.
            ICLText(
                text = progressMessage,
                modifier = Modifier.padding(start = Size.spacingXxs),
                style = TextStyle(color = colorResource(R.color.ColorTextSecondary), fontSize = fontSize.bodyXs)
            )
        }
    }
}

@Composable
fun FlashDealInfo() {
    // Hidden while Autoship & Save is selected and the subscription price is the lower one.
    val pdpUiState = localPdpUiState.current
    val autoShipCheapest = pdpUiState.buyBoxUiState.autoShipAndSaveSelected && pdpUiState.priceCompareType == PriceCompareType.SUBSCRIPTION_LOWER
    if (autoShipCheapest) return
    // Each missing piece ends rendering: no flash deal, no progress value, or a blank label.
    val flashDeal = pdpUiState.flashDeal ?: return
    val progress = flashDeal.progress ?: return
    val label = flashDeal.label
    if (label.isNullOrBlank()) return

    Column(
        modifier = Modifier
            .padding(top = MelvovanTheme.measures.spacingXs)
            .padding(horizontal = MelvovanTheme.measures.spacingMd)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
        horizontalAlignment = Alignment.Start
    ) {
        // Progress is treated as a fraction and clamped, so 1.3 draws a full bar and -0.2 draws an
        // empty one.
        LinearProgressIndicatorModifiableWidth(
            progress = progress.toFloat().coerceIn(0f, 1f),
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp),
            color = parseThemedHexColor(
                lightHex = flashDeal.barColor,
                darkHex = flashDeal.barDarkColor
            ),
            backgroundColor = MelvovanTheme.colors.bgNeutralSecondary,
            strokeCap = StrokeCap.Round
        )
        ICLText(
            text = label,
            color = parseThemedHexColor(
                lightHex = flashDeal.labelColor,
                darkHex = flashDeal.labelDarkColor
            ),
            style = MelvovanTheme.typography.bodySmall
        )
    }
}


/**
 * Shows a purchased icon with the last shipped date when the last order history has a non-blank
 * formatted date.
 */
@Composable
fun LastPurchasedInfo() {
    val pdpState = localPdpUiState.current
    // The safe-call chain turns any missing level, or a blank date, into null, which hides the
    // row.
    val lastShippedDate = pdpState.lastOrder?.orderHistory?.lastDateShipped?.formatted?.takeIf { it.isNotNullOrBlank() }
    lastShippedDate?.let {
        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .padding(horizontal = Size.spacingMd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_compose_pdp_purchased),
                tint = colorResource(id = R.color.ColorTextPrimary),
                contentDescription = null
            )
            // The label joins the purchased string, a space and the date. The weight lets the text
            // wrap in the width left beside the icon.
            ICLText(
                text = stringResource(R.string.ids_plp_purchased) + " " + lastShippedDate,
                modifier = Modifier
                    .padding(start = Size.spacingXxs)
                    .weight(1f, false),
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = fontSize.bodyXs,
                lineHeight = 16.sp
            )
        }
    }
}

/**
 * Shows the BOGO title as a tag message that opens the BOGO URL through LinkRouter when tapped.
 */
@Composable
fun BogoTagMessage() {
    val context = LocalContext.current
    val state = localPdpUiState.current
    val bogo = state.bogo
    val title = bogo?.title
    // The click handler is remembered per BOGO value and Context. An empty URL makes the tap do
    // nothing.
    val click = remember(bogo, context) {
        {
            val url = bogo?.url
            // findActivity may find no Activity, and then nothing happens. runCatching discards
            // any exception thrown by parsing or routing.
            if (!url.isNullOrEmpty()) runCatching { context.findActivity()?.let { LinkRouter().route(Uri.parse(url), it) } }
        }
    }
    TagMessage(Modifier, title, click)
}


/**
 * Draws a clickable row with a tag icon, the text and a chevron. It emits nothing when the text is
 * null or empty.
 */
@Composable
fun TagMessage(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: () -> Unit = {},
) {
    if (text.isNullOrEmpty()) return
    // The whole row is the click target, not just the text or the chevron.
    Row(
        modifier = modifier.clickable {
            onClick()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = MelvoVanIcons.tag,
            contentDescription = "",
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = ICLTokens.colors.colorTextEmphasisTrial,
        )

        Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXxs))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight with fill = false lets the text shrink so the chevron stays visible
            // beside it.
            ICLText(
                text = text,
                modifier = Modifier
                    .weight(1f, false),
                color = ICLTokens.colors.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                style = ICLTokens.typography.bodySmall,
            )
            Spacer(modifier = Modifier.width(ICLTokens.dimensions.spacingXxs))
            Icon(
                painter = MelvoVanIcons.chevronRight,
                contentDescription = "",
                modifier = Modifier
                    .size(ICLTokens.dimensions.dimIconSm),
                tint = ICLTokens.colors.colorTextSecondary,
            )
        }
    }
}
/**
 * Renders a long, repeated BOGO string in a 250dp box to show how the tag message handles text
 * that does not fit.
 */
@Preview
@Composable
fun TagMessagePreview() {
    Box(Modifier.width(250.dp).background(ICLTokens.colors.colorBgWhite)) {
        TagMessage(
            text = "Buy 1, get 1 50% off,Buy 1, get 1 50% off,Buy 1, get 1 50% offBuy 1, get 1 50% off,"
        )
    }
}
/**
 * Opens WebView2Activity on the given URL with the information title, zoom enabled and the extras
 * below. Any exception from building or starting the Intent is logged and discarded.
 */
fun openWebViewForITest(context: Context, url: String) {
    try {
        val intent = Intent(context, WebView2Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", context.getString(R.string.ids_lbl_information))
        intent.putExtra("isSensitive", false)
        intent.putExtra("WEB_VIEW_NEEDS_AUTH", false)
        intent.putExtra("is_from_review", false)
        intent.putExtra("enable_zoom_in", true)
        intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
        context.startActivity(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("openWebViewForITest", e, "Product")
    }
}
fun isCFUiTestedURLString(url: Uri?): Boolean {
    try {
        val cfList = mutableListOf(
            "s3.images-cdn.example",
            "cloudinary.images-cdn.example"
        )
        return if (url == null || url.host == null) {
            false
        } else {
            cfList.contains(url.host)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCFUiTestedURLString", e, "Product")
        return false
    }
}
/**
 * Parses a non-empty colour string with parseHtmlColorToAndroidColorInt. Otherwise it resolves the
 * default colour resource id.
 */
@Composable
fun convertStringColorToComposeColor(color: String?, defaultColor: Int): Color {
    return if (!TextUtils.isEmpty(color)) {
        // The cast cannot fail, because TextUtils.isEmpty returns true for null.
        val convertedColor = color as String
        val colorInt = parseHtmlColorToAndroidColorInt(convertedColor)
        Color(colorInt)
    } else colorResource(defaultColor)
}
/**
 * Same parsing as the resource overload, but the fallback is a ready Color, for theme colours that
 * have no resource id.
 */
@Composable
fun convertStringColorToComposeColor(color: String?, defaultColor: Color): Color {
    var newColor = defaultColor
    if (!TextUtils.isEmpty(color)) {
        val convertedColor = color as String
        val colorInt = parseHtmlColorToAndroidColorInt(convertedColor)
        newColor =  Color(colorInt)
    }
    return newColor
}


// Helpers that pick the font color, flag color, text and icon for a flag,
// and the flag composable that draws them.
@Composable
fun getDefaultFontColor(type: ICLFlagType): Int {
    // Each PLP and PDP variant of the same flag kind maps to the same resource. The when has no
    // else, so it must cover every ICLFlagType case.
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> R.color.white
        ICLFlagType.PickFlagOnPLP -> R.color.gray_700
        ICLFlagType.OnlyFlagOnPDP -> R.color.white
        ICLFlagType.PickFlagOnPDP -> R.color.gray_700
    }
}

@Composable
fun getDefaultFlagColor(type: ICLFlagType): Int{
    // The "Only" variants use the try-it flag background, and the "Pick" variants use the pick
    // background.
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> R.color.FlagColorBgTryIt
        ICLFlagType.PickFlagOnPLP -> R.color.flag_melvovan_pick_background
        ICLFlagType.OnlyFlagOnPDP -> R.color.FlagColorBgTryIt
        ICLFlagType.PickFlagOnPDP -> R.color.flag_melvovan_pick_background
    }
}

@Composable
fun getDefaultFlagContent(type: ICLFlagType): String{
    // These strings give the default label when ICLHerbFlag gets no content.
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> stringResource(R.string.ids_lbl_flag_only_at_melvovan)
        ICLFlagType.PickFlagOnPLP -> stringResource(R.string.ids_lbl_flag_melvovan_pick)
        ICLFlagType.OnlyFlagOnPDP -> stringResource(R.string.ids_lbl_flag_only_at_melvovan)
        ICLFlagType.PickFlagOnPDP -> stringResource(R.string.ids_lbl_flag_melvovan_pick)
    }
}

@Composable
fun getDefaultFlagIcon(type: ICLFlagType): Painter{
    // The "Only" variants use a leaf icon and the "Pick" variants use a star icon. ICLHerbFlag
    // tints the icon with the font colour.
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> painterResource(id = R.drawable.icl_leaf_solid)
        ICLFlagType.PickFlagOnPLP -> painterResource(id = R.drawable.icl_icon_star_solid)
        ICLFlagType.OnlyFlagOnPDP -> painterResource(id = R.drawable.icl_leaf_solid)
        ICLFlagType.PickFlagOnPDP -> painterResource(id = R.drawable.icl_icon_star_solid)
    }
}


/**
 * Draws a flag: an icon and a one-line label on a colored background.
 */
@Composable
fun ICLHerbFlag(
    type: ICLFlagType,
    content: String? = null,
    backgroundColor: Color? = null,
    fontColor: Color? = null,
    textStyle: TextStyle = TextStyle(
        color = fontColor ?: colorResource(getDefaultFontColor(type)),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    shape: Shape = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 0.dp,
        bottomEnd = 8.dp,
        bottomStart = 0.dp
    ),
    lineHeight: TextUnit = 17.sp
) {

    // These defaults apply to both PDP types. The next block trims them for the PLP types.
    var startPadding = 4.dp
    var topPadding = 3.dp
    var bottomPadding = 4.dp

    // Both PLP variants get 1dp top and 2dp bottom padding. OnlyFlagOnPLP also drops the 4dp start
    // inset.
    when(type) {
        ICLFlagType.OnlyFlagOnPLP -> {
            startPadding = 0.dp
            topPadding = 1.dp
            bottomPadding = 2.dp
        }
        ICLFlagType.PickFlagOnPLP -> {
            topPadding = 1.dp
            bottomPadding = 2.dp
        }
        else -> Unit
    }

    // Every type shares this id, not just the OnlyAtMelvoVan variant.
    Box(
        modifier = Modifier
            .id("icl_only_at_melvovan_flag"),
        contentAlignment = Alignment.TopStart
    ) {
        // The start padding comes before the background, so that gap stays transparent. The end
        // and vertical padding come after it, so the colour extends around the icon and text.
        Row(
            modifier = Modifier
                .padding(start = startPadding)
                .background(color = backgroundColor ?: colorResource(getDefaultFlagColor(type)), shape = shape)
                .padding(end = 8.dp)
                .padding(top = topPadding, bottom = bottomPadding),
            horizontalArrangement = Arrangement.spacedBy(
                space = Size.spacingXxs,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = getDefaultFlagIcon(type),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Size.spacingXxs),
                tint = fontColor ?: colorResource(getDefaultFontColor(type))
            )
            // The label is limited to one line and ellipsized. A null content falls back to the
            // default string for the type.
            ICLText(
                text = content ?: getDefaultFlagContent(type),
                style = textStyle,
                lineHeight = lineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}


// Shows the flag variants side by side for preview.
@Composable
fun FlagPreview() {
    // Draws each ICLHerbFlag type next to a Special flag and a best seller flag for visual
    // comparison.
    Box(contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                ICLHerbFlag(
                    type = ICLFlagType.OnlyFlagOnPDP
                )
                // Uses the same colour lookup and Unspecified fallback as the flags in FlagInfo.
                PDPFlag(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = "Special!",
                    color = getFlagColors(FlagType.Special)?.textColor(true)?.value ?: Color.Unspecified,
                    background = getFlagColors(FlagType.Special)?.containerColor(true)?.value ?: Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.padding(4.dp))
            ICLHerbFlag(
                type = ICLFlagType.OnlyFlagOnPLP
            )
            FlagBestSeller(
                "Best seller!",
                modifier = Modifier.padding(4.dp),
                shape = flagShape,
                type = FlagType.BestSeller
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                ICLHerbFlag(
                    type = ICLFlagType.OnlyFlagOnPDP
                )
                ICLHerbFlag(
                    type = ICLFlagType.OnlyFlagOnPLP
                )
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                ICLHerbFlag(
                    type = ICLFlagType.PickFlagOnPDP
                )
                ICLHerbFlag(
                    type = ICLFlagType.PickFlagOnPLP
                )
            }
        }
    }
}


/**
 * The JvmName keeps this overload's JVM signature apart from the public TagMessage, since String?
 * and String compile to the same parameter type.
 */
@Composable
@JvmName("TagMessageInternal")
internal fun TagMessage(
    modifier: Modifier = Modifier,
    message: String,
    onClick: () -> Unit = { },
) {
    // semantics(true) merges the row's children into one accessibility node, so the row is read
    // and tapped as a single element.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .semantics(true) {}
            .clickable { onClick() },
    ) {
        ICLText(
            text = message,
            style = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * A 20dp gradient flag that shows the type's default label followed directly by flagText, both in
 * white. It is tagged with index so several flags can be told apart.
 */
@Composable
internal fun ICLHerbFlag(
    type: ICLFlagType,
    flagText: String,
    leftColor: Color?,
    rightColor: Color?,
    textStyle: TextStyle,
    shape: Shape = RoundedCornerShape(2.dp),
    index: Long,
) {
    Box(
        modifier = Modifier
            .tag("iCLFlag", index)
            .height(20.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(leftColor ?: Color.Unspecified, rightColor ?: Color.Unspecified)
                ),
                shape = shape
            )
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ICLText(
                text = getDefaultFlagContent(type),
                color = Color.White,
                style = textStyle
            )
            ICLText(
                text = flagText,
                color = Color.White,
                style = textStyle
            )
        }
    }
}

/**
 * Draws a best seller label on an orange-to-red gradient, with the text colour taken from
 * getFlagColors for type.
 */
@Composable
internal fun FlagBestSeller(
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape,
    type: FlagType
) {
    Box(
        modifier = modifier
            .id("iCLFlag")
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        colorResource(R.color.Orange100),
                        colorResource(R.color.Red100)
                    )
                ),
                shape = shape
            )
            .height(20.dp)
            .padding(horizontal = MelvovanTheme.measures.spacing2xs),
        contentAlignment = Alignment.Center
    ) {
        ICLText(
            text = text,
            color = getFlagColors(type)!!.textColor(true).value,
            style = ICLTokens.typography.bodyTiny.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Maps each FlagType to its DefaultColors set. Any exception is logged and returns null, which
 * most callers turn into Color.Unspecified.
 */
private fun getFlagColors(flagColors: FlagType): ICLButtonColors? = try {
    when (flagColors) {
        FlagType.Info -> DefaultColors.infoFlagColors
        FlagType.BuyAgain -> DefaultColors.buyAgainFlagColors
        FlagType.BestSeller -> DefaultColors.bestSellerFlagColors
        FlagType.melvoVanBrand -> DefaultColors.melvovanBrandFlagColors
        FlagType.Featured -> DefaultColors.featuredFlagColors
        FlagType.Special -> DefaultColors.specialsFlagColors
        FlagType.TryIt -> DefaultColors.tryFlagColors
        FlagType.New -> DefaultColors.newFlagColors
        FlagType.DiscountMessage -> DefaultColors.discountMessageFlagColors
        FlagType.Ranking -> DefaultColors.rankingFlagColors
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getFlagColors", e, "Product")
    null
}
