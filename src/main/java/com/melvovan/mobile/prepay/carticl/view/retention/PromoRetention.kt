/*
 * Renders a promotion progress card that compares a spent amount with a campaign threshold and
 * changes its look once the threshold is reached. A single fraction is derived from the amount and
 * the model's threshold. That fraction drives the left badge colours, whether the countdown shows,
 * which headline is used, the progress bar and the content of the bottom line. Tapping the inline
 * info icon raises a remembered counter, which opens an info tooltip. The tooltip's action or its
 * dismissal resets the counter to zero, and the action also starts the account screen, whose
 * intent comes from a service resolved through Koin's global context.
 */
package com.melvovan.mobile.prepay.carticl.view.retention

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.modal.InfoToolTip
import com.melvovan.android.compose.ui.modal.ToolTipData
import com.melvovan.android.compose.ui.theme.black
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.service.MyAccountService

import kotlin.math.min

import org.koin.core.context.GlobalContext

/**
 * With no arguments the defaults render a not-yet-met card: the threshold is 190 and the amount is
 * 100, so the bar sits at about 53 percent. spentText is shown exactly as passed and is never
 * derived from amount, so callers must keep the two consistent themselves.
 */
@Composable
fun PromoRetention(modifier: Modifier = Modifier,
                   model: PromoRetentionModel = PromoRetentionModel(
                       "20SAR",
                       "Ends in 29D : 12H",
                       "20SAR rewards!",
                       "Place order to unlock 20SAR rewards!",
                       "Expected payout: May 25",
                       PromoRetentionModel.TextLine2Tooltip("Terms & Conditions:", listOf("Track your offer status in My Account.", "20SAR and 50SAR rewards will be issued on JAN 21 and JAN 21, respectively.", "All credits expire after 90 days from issuance.", "All orders must be in the app to qualify.", "Cancelled or refunded orders do not count towards the spend requirements.")),
                       190,
                       "SAR",
                   ),
                   amount: Double = 100.0,
                   spentText: String = "$100.00") {

    // The context is read during composition because the tooltip's action lambda runs later,
    // outside composition, and needs it to build and start the intent.
    val context = LocalContext.current
    // Tooltip is visible while the counter is above zero
    val shouldShowTooltip = remember { mutableIntStateOf(0) }
    // A null threshold is treated as zero, and zero gives 0 progress instead of a division by
    // zero. With threshold 190, an amount of 100 gives 100/190 ≈ 0.526. An amount of 250 gives
    // about 1.32, which min caps at 1.
    val percent = (model.campaignThreshold ?: 0).let {
        if (it != 0) min(amount.toFloat() / it, 1f) else 0f
    }
    // Because of the cap, the met state holds exactly when the amount is at or above a non-zero
    // threshold. It is never met when the threshold is null or zero.
    val isMetPercent = percent >= 1f
    // IntrinsicSize.Min sizes the row to its content, so the left column's fillMaxHeight stretches
    // only to the text column's height. clip keeps the left column's coloured background inside
    // the rounded corners.
    Row(modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .clip(roundedCorners8)
        .border(1.dp,
                colorResource(id = R.color.ColorDivider),
                roundedCorners8)
        .background(colorResource(id = R.color.ColorBgWhite),
                    roundedCorners8)
        .id("PromoRetentionContainer"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // The left badge turns from the grey background to the green one when the threshold is
        // met.
        Column(modifier = Modifier
            .fillMaxHeight()
            .background(colorResource(id = if (isMetPercent) R.color.ContainerColorBgGreen else R.color.ContainerColorBgGray))
            .padding(horizontal = 8.dp)
            .id("PromoRetentionFirstSubContainer"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center) {
            // The icon is decorative, with an empty description. Its tint follows the same met
            // state as the reward amount below it.
            Image(painter = painterResource(id = R.drawable.ic_cart_promo_retention_gift_solid),
                  contentDescription = "",
                  modifier = Modifier
                      .size(20.dp)
                      .padding(1.dp),
                  colorFilter = ColorFilter.tint(colorResource(id = if (isMetPercent) R.color.ColorTextEmphasisTrial else R.color.ColorTextSecondary)))
            // A null reward amount renders as empty text; the badge column stays in place.
            ICLText(text = model.rewardAmount ?: "",
                    modifier = Modifier.id("PromoRetentionRewardAmount"),
                    style = TextStyle(color = colorResource(id = if (isMetPercent) R.color.ColorTextEmphasisTrial else R.color.ColorTextSecondary),
                                      fontSize = 14.sp,
                                      fontWeight = FontWeight.Bold)
            )
        }
        Column(modifier = Modifier
            .padding(vertical = 8.dp)
            .padding(end = 12.dp)
            .id("PromoRetentionSecondSubContainer"),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start) {

            // The countdown shows only while the threshold is unmet and the badge text is not
            // blank, so it disappears as soon as progress reaches 1.
            if (model.countDownBadge?.isNotNullOrBlank() == true && !isMetPercent) {
                ICLText(text = model.countDownBadge ?: "",
                        modifier = Modifier.background(colorResource(id = R.color.FlagColorBgFeatured),
                                                       roundedCorners4)
                            .padding(4.dp)
                            .id("PromoRetentionCountDown"),
                        style = TextStyle(color = black,
                                          fontSize = 12.sp,
                                          fontWeight = FontWeight.Bold))
            }
            // This is the same test as isMetPercent, choosing the met or unmet headline. A null
            // headline falls back to empty text, and long text is cut at two lines with an
            // ellipsis.
            ICLText(text = if (percent >= 1f) model.textLine1Met ?: "" else model.textLine1NotMet ?: "",
                    modifier = Modifier.id("PromoRetentionText1"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(color = colorResource(id = R.color.ColorTextPrimary),
                                      fontSize = 14.sp,
                                      fontWeight = FontWeight.Bold)
            )

            // The lambda just returns the fraction already computed above; it does no further
            // clamping.
            ICLProgressBar(progress = { percent },
                           modifier = Modifier
                               .id("PromoRetentionProgress")
                               .fillMaxWidth()
                               .height(8.dp),
                           color = iclColors.primary,
                           backgroundColor = iclColors.progressBar,
                           strokeCap = StrokeCap.Round)

            // The bottom line, and with it the only way to open the tooltip, exists only when a
            // threshold is set.
            if (model.campaignThreshold != null) {
                // The "imageId" key must match the one passed to appendInlineContent below.
                // Otherwise the placeholder has no content and the info icon is not drawn. The
                // placeholder reserves a 16sp square centred on the text.
                val text3Map = mapOf("imageId" to InlineTextContent(Placeholder(16.sp,
                                                                                16.sp,
                                                                                PlaceholderVerticalAlign.TextCenter)) { _ ->
                    Image(painter = painterResource(id = R.drawable.ic_icl_info),
                          contentDescription = "",
                          modifier = Modifier
                              .padding(end = 2.dp)
                              .fillMaxSize()
                              .clickable {
                                  // Any value above zero shows the tooltip, so repeated taps only
                                  // raise the counter and keep it open.
                                  shouldShowTooltip.intValue = shouldShowTooltip.intValue + 1
                              }
                              .id("PromoRetentionInfo"),
                          colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextSecondary)))
                })
                // When met, the line is just textLine2. When unmet, it shows the spent text in
                // bold emphasis followed by a slash and campaignThresholdWithCurrency in secondary
                // colour.
                val text3 = buildAnnotatedString {
                    if (isMetPercent) {
                        withStyle(style = SpanStyle(color = colorResource(id = R.color.ColorTextPrimary))) {
                            // A null textLine2 leaves only the trailing space and icon on the
                            // line.
                            append(model.textLine2 ?: "")
                        }
                    } else {
                        withStyle(style = SpanStyle(color = colorResource(id = R.color.ColorTextEmphasisTrial),
                                                    fontWeight = FontWeight.Bold)) {
                            // The trailing space separates the spent amount from the slash that
                            // follows.
                            append("$spentText ")
                        }
                        withStyle(style = SpanStyle(color = colorResource(id = R.color.ColorTextSecondary))) {
                            append("/${model.campaignThresholdWithCurrency}")
                        }
                    }
                    // Both branches end with a space, so the icon never touches the last
                    // character.
                    append(" ")
                    // This inserts the placeholder that the inlineContent map resolves to the
                    // clickable info icon.
                    appendInlineContent("imageId")
                }

                // Passing text3Map here is what turns the placeholder into the icon; without it
                // the reserved space stays empty.
                ICLText(text = text3,
                        modifier = Modifier.id("PromoRetentionText3"),
                        fontSize = 12.sp,
                        inlineContent = text3Map
                )
            }
        }
        // The tooltip reads the counter directly, so a tap recomposes the card and shows the
        // tooltip.
        if (shouldShowTooltip.intValue > 0) {
            // The title comes from the tooltip model, falling back to empty, and the action label
            // comes from a string resource. The action resets the counter before starting the
            // account activity, so the tooltip is closed by the time that screen opens.
            InfoToolTip(data = ToolTipData(model.textLine2Tooltip?.title ?: "", "", stringResource(id = R.string.ids_track_your_order_states)), content = {
                Column(modifier = Modifier.padding(
                    horizontal = 20.dp),
                       verticalArrangement = Arrangement.spacedBy(8.dp),
                       horizontalAlignment = Alignment.Start) {
                    // A null tooltip or content list leaves the column empty. Each entry becomes
                    // one bullet row, in list order.
                    model.textLine2Tooltip?.content?.forEach {
                        // Top alignment keeps the bullet level with the first line of an entry
                        // that wraps onto several lines.
                        Row(horizontalArrangement = Arrangement.spacedBy(
                                4.dp),
                            verticalAlignment = Alignment.Top) {
                            // The bullet is a separate text with the same font size and line
                            // height as the entry. Wrapped lines then align under the entry text
                            // instead of under the bullet.
                            ICLText(text = "\u2022",
                                    style = TextStyle(color = colorResource(id = R.color.ColorTextPrimary),
                                                      fontSize = 14.sp,
                                                      lineHeight = 20.sp
                                    ))
                            // Each entry is shown verbatim in primary text colour.
                            ICLText(text = it,
                                    style = TextStyle(color = colorResource(id = R.color.ColorTextPrimary),
                                                      fontSize = 14.sp,
                                                      lineHeight = 20.sp
                                    ))
                        }
                    }
                }
            }, onActionClick = {
                shouldShowTooltip.intValue = 0
                context.startActivity(GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideMyAccountActivityIntent(context))
            }, onDismissRequest = {
                shouldShowTooltip.intValue = 0
            })
        }
    }
}
