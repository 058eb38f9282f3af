/*
 * Renders a cart card that tracks how much has been spent toward a reward threshold, plus a terms
 * dialog that opens from an info icon. PromoRetention turns spent and the model's threshold into
 * one progress fraction from 0 to 1, and the single test progress >= 1f switches colors, headline,
 * countdown badge and bottom line between the met and not-met states. A remembered flag,
 * isOpenMore, is set by the info icon's click and cleared by the dialog's onClose, so the dialog
 * is composed only while the flag is true. PromoRetentionTooltip lists the terms as bulleted rows
 * and offers a button that launches the account screen through a MyAccountService resolved from
 * Koin's global context, then closes the dialog.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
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

import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.black
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog
import com.melvovan.mobile.service.MyAccountService

import kotlin.math.min

import org.koin.core.context.GlobalContext

/**
 * Shows reward, countdown, headline, progress bar and spent-versus-threshold line for one
 * campaign; spentLabel is displayed as given and is never derived from spent, so callers must keep
 * the two consistent.
 */
@Composable
fun PromoRetention(
    modifier: Modifier = Modifier,
    // Sample data used when no model is supplied
    model: PromoRetentionModel = PromoRetentionModel(
        "20SAR",
        "Ends in 29D : 12H",
        "20SAR rewards!",
        "Place order to unlock 20SAR rewards!",
        "Expected payout: May 25",
        PromoRetentionModel.TextLine2Tooltip(
            "Terms & Conditions:",
            listOf(
                "Track your offer status in My Account.",
                "20SAR and 50SAR rewards will be issued on JAN 21 and JAN 21, respectively.",
                "All credits expire after 90 days from issuance.",
                "All orders must be in the app to qualify.",
                "Cancelled or refunded orders do not count towards the spend requirements."
            )
        ),
        190,
        "SAR",
    ),
    spent: Double = 100.0,
    spentLabel: String = "\$100.00",
) {
    // A null threshold becomes 0, which the next line treats as zero progress instead of dividing
    // by zero.
    val maxVal = model.campaignThreshold ?: 0
    // Example: spent 100.0 against threshold 190 gives 100/190 ≈ 0.526 (not met); spent 250.0
    // gives about 1.32, which min caps to 1f, so every later check of progress >= 1f sees the
    // threshold as met.
    val progress = if (maxVal != 0) min(spent.toFloat() / maxVal.toFloat(), 1f) else 0f
    // Kept by remember so the dialog stays open across recompositions; the flag resets if this
    // composable leaves the composition.
    var isOpenMore by remember { mutableStateOf(false) }

    // IntrinsicSize.Min height lets the left column's fillMaxHeight stretch to the taller right
    // column, so its colored background covers the full card height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(roundedCorners8)
            .border(1.dp, colorResource(R.color.ColorDivider), roundedCorners8)
            .background(colorResource(R.color.ColorBgWhite), roundedCorners8)
            .id("PromoRetentionContainer"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The left strip turns green once the threshold is met and stays gray before that.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    colorResource(
                        if (progress >= 1f) R.color.ContainerColorBgGreen
                        else R.color.ContainerColorBgGray
                    )
                )
                .padding(horizontal = MelvovanTheme.measures.spacingXs)
                .id("PromoRetentionFirstSubContainer"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The gift icon is tinted with the same met/not-met color choice as the reward amount
            // below it, so the two always change together.
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .padding(1.dp),
                painter = painterResource(R.drawable.ic_cart_promo_retention_gift_solid),
                contentDescription = "",
                colorFilter = ColorFilter.tint(
                    colorResource(
                        if (progress >= 1f) R.color.ColorTextEmphasisTrial
                        else R.color.ColorTextSecondary
                    )
                ),
            )
            ICLText(
                modifier = Modifier.id("PromoRetentionRewardAmount"),
                text = model.rewardAmount.orEmpty(),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = colorResource(
                        if (progress >= 1f) R.color.ColorTextEmphasisTrial
                        else R.color.ColorTextSecondary
                    ),
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // The right column stacks the badge, headline, progress bar and bottom line, 4.dp apart.
        Column(
            modifier = Modifier
                .padding(vertical = MelvovanTheme.measures.spacingXs)
                .padding(end = 12.dp)
                .id("PromoRetentionSecondSubContainer"),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The badge is hidden once progress reaches 1f, even if the model still supplies
            // countdown text, and also when that text is null or blank.
            val countDownBadge = model.countDownBadge.takeIf {
                it.isNotNullOrBlank() && progress < 1f
            }
            countDownBadge?.let {
                ICLText(
                    modifier = Modifier
                        .background(
                            colorResource(R.color.FlagColorBgFeatured),
                            roundedCorners4
                        )
                        .padding(4.dp)
                        .id("PromoRetentionCountDown"),
                    text = it,
                    style = TextStyle(
                        fontSize = 12.sp,
                        color = black,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // The headline switches between the met and not-met texts, each cut to two lines with
            // an ellipsis.
            ICLText(
                modifier = Modifier
                    .id("PromoRetentionText1"),
                text = if (progress >= 1f) {
                    model.textLine1Met.orEmpty()
                } else {
                    model.textLine1NotMet.orEmpty()
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontSize = 14.sp,
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight.Bold
                )
            )
            // The progress bar is drawn even when the threshold is null; in that case progress is
            // 0 and the bar shows empty.
            CartProgressBar(progress = { progress }, modifier = Modifier.id("PromoRetentionProgress").fillMaxWidth())
            // The bottom line, including the info icon that is the only way to open the dialog,
            // appears only when the model has a threshold.
            if (model.campaignThreshold != null) {
                // The "imageId" key must match the one passed to appendInlineContent below, or the
                // icon slot renders nothing.
                val inlineContent = mapOf(
                    "imageId" to InlineTextContent(
                        Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .fillMaxSize()
                                .clickable {
                                    // Opening the dialog only sets the flag; the isOpenMore check
                                    // at the end of the Row does the actual composing.
                                    isOpenMore = true
                                }
                                .id("PromoRetentionInfo"),
                            painter = painterResource(R.drawable.ic_icl_info),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(colorResource(R.color.ColorTextSecondary))
                        )
                    }
                )
                // When met, the line shows textLine2; when not met, it shows spentLabel in bold
                // emphasis color, a space, then "/" plus campaignThresholdWithCurrency in
                // secondary color, such as "$100.00 " followed by "/" and that value.
                val text3 = buildAnnotatedString {
                    if (progress >= 1f) {
                        withStyle(
                            style = SpanStyle(colorResource(R.color.ColorTextPrimary))
                        ) {
                            append(model.textLine2.orEmpty())
                        }
                    } else {
                        withStyle(
                            style = SpanStyle(color = colorResource(R.color.ColorTextEmphasisTrial), fontWeight = FontWeight.Bold)
                        ) {
                            append(spentLabel + " ")
                        }
                        withStyle(
                            style = SpanStyle(colorResource(R.color.ColorTextSecondary))
                        ) {
                            append("/" + model.campaignThresholdWithCurrency)
                        }
                    }
                    // Both branches end with a space and the 16 by 16 sp icon placeholder, so the
                    // info icon always trails the text.
                    append(" ")
                    appendInlineContent("imageId")
                }
                ICLText(
                    modifier = Modifier.id("PromoRetentionText3"),
                    text = text3,
                    fontSize = 12.sp,
                    inlineContent = inlineContent
                )
            }
        }
        // Composed as a child of the Row, the dialog reads the tooltip data from the same model
        // that drew the card.
        if (isOpenMore) {
            // A missing tooltip gives an empty title and an empty list rather than skipping the
            // dialog.
            PromoRetentionTooltip(
                title = model.textLine2Tooltip?.title.orEmpty(),
                textLines = model.textLine2Tooltip?.content ?: emptyList(),
                onClose = {
                    isOpenMore = false
                }
            )
        }
    }
}

/**
 * Dialog body listing the terms as bullets, with an action button that opens the account screen;
 * onClose is the only way it reports being dismissed.
 */
@Composable
fun PromoRetentionTooltip(
    title: String,
    textLines: List<String>?,
    onClose: () -> Unit
) {
    // The context is captured here because the button's onClick runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Dismissing the dialog and tapping the button both end in onClose; the button first starts
    // the account activity, with the service looked up from Koin at tap time.
    CheckoutDialog(
        title = title,
        onDismiss = onClose,
        trailing = {
            ICLTextButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                testId = "InfoToolTipActionButton1",
                text = stringResource(R.string.ids_track_your_order_states),
                onClick = {
                    context.startActivity(
                        GlobalContext
                            .get()
                            .get<MyAccountService>()
                            .provideMyAccountActivityIntent(context)
                    )
                    onClose()
                }
            )
        },
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
        ) {
            // A null list renders an empty column, and each string becomes its own bulleted row.
            textLines?.forEach {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The bullet is a separate text with the same size and line height as the
                    // item, so it lines up with the item's first line and wrapped lines stay
                    // indented after it.
                    ICLText(
                        text = "•",
                        style = TextStyle(
                            fontSize = 14.sp,
                            color = colorResource(R.color.ColorTextPrimary),
                            lineHeight = 20.sp
                        )
                    )
                    ICLText(
                        text = it,
                        style = TextStyle(
                            fontSize = 14.sp,
                            color = colorResource(R.color.ColorTextPrimary),
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        }
    }
}
