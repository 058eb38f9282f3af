package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R

/**
 * Shows the autoship frequency when frequencyText is non-blank, otherwise an upgrade prompt.
 * frequencyText only picks the branch; the shown value is frequencyLabel.
 */
@Composable
fun NewSubscribe(
    frequencyLabel: String,
    frequencyText: String? = null,
    upgradeToAs: String? = null,
    llIclSubscribeContentCb: (() -> Unit)? = null,
    llIclSubscribeFrequencyCb: (() -> Unit)? = null,
) {
    // With a frequency set the click edits it, otherwise it opens the subscribe content
    val onClick = remember(frequencyText, llIclSubscribeFrequencyCb, llIclSubscribeContentCb) {
        {
            // Must stay the same test as the branch below so the click matches what is shown. A
            // blank (not just null) frequency counts as unset.
            if (!frequencyText.isNullOrBlank()) {
                llIclSubscribeFrequencyCb?.invoke()
            } else {
                llIclSubscribeContentCb?.invoke()
            }
        }
    }
    // The click covers the whole row, including the icon.
    val modifier = Modifier
        .id("com.melvovan:id/tv_subscribed_frequency_desc")
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .wrapContentHeight()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.End),
        verticalAlignment = Alignment.Top
    ) {
        // The width passed to Paragraph is the screen width minus 48dp, e.g. 360dp gives 312
        // before the px conversion.
        if (!frequencyText.isNullOrBlank()) {
            val autoshipText = stringResource(R.string.ids_txt_autoship_every) + " " + frequencyLabel

            // Measure the text against the available width to decide the layout
            val paragraph = Paragraph(
                text = autoshipText,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                ),
                constraints = Constraints(maxWidth = (LocalConfiguration.current.screenWidthDp - 48).px),
                density = LocalDensity.current,
                fontFamilyResolver = LocalFontFamilyResolver.current
            )
            // The measurement uses 18sp bold while the text is drawn at 14sp, so the split layout
            // is picked whenever the 18sp text needs more than one line of the width.
            val isTwoLines = paragraph.lineCount > 1
            if (isTwoLines) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.End),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Decorative icon, so the content description is empty.
                        Image(
                            painter = painterResource(id = R.drawable.icon_ans_label),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp)
                        )
                        ICLText(
                            text = stringResource(R.string.ids_txt_autoship_every),
                            modifier = Modifier.id("com.melvovan:id/item_subscribed_frequency_autoship_every"),
                            textStyle = TextStyle(
                                color = colorResource(R.color.ColorTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(700),
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // In the split layout the label gets its own right-aligned, underlined line.
                    ICLText(
                        text = frequencyLabel,
                        modifier = Modifier.id("com.melvovan:id/item_subscribed_frequency_label"),
                        textAlign = TextAlign.End,
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            textDecoration = TextDecoration.Underline,
                            lineHeight = 20.sp
                        ),
                    )
                }
            } else {
                Image(
                    painter = painterResource(id = R.drawable.icon_ans_label),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                // autoshipText always ends with frequencyLabel, so indexOf never returns -1. It
                // returns the first match, so if the label also occurs in the prefix, styling
                // starts there. An empty label gives 0 and styles the whole text.
                val autoshipEverySStart = autoshipText.indexOf(frequencyLabel)
                val annotatedString = buildAnnotatedString {
                    append(autoshipText)
                    addStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontWeight = FontWeight(700),
                            textDecoration = TextDecoration.Underline
                        ),
                        start = autoshipEverySStart,
                        end = autoshipText.length
                    )
                }
                ICLText(
                    text = annotatedString,
                    modifier = Modifier.id("com.melvovan:id/item_subscribed_frequency_autoship_every"),
                    textStyle = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 20.sp
                    )
                )
            }
        } else {
            // Only null falls back to the resource string; an empty upgradeToAs is kept as is.
            val upgradeString = upgradeToAs ?: stringResource(R.string.ids_autoship_upgrade)
            val spanned = HtmlCompat.fromHtml(upgradeString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Plain text without markup, used only for measuring; the drawn text appends the
            // Spanned itself.
            val spannedToStr = spanned.toString()
            // Shrink the text when it does not fit on one line
            val paragraph = Paragraph(
                text = spannedToStr,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                ),
                constraints = Constraints(maxWidth = (LocalConfiguration.current.screenWidthDp - 48).px),
                density = LocalDensity.current,
                fontFamilyResolver = LocalFontFamilyResolver.current
            )
            // Measured without the 24sp inline slot, so the fit test is on the text alone.
            var textSize = 14.sp
            if (paragraph.lineCount > 1) {
                textSize = 12.sp
            }

            // The same key must be used in the map and in appendInlineContent, or the slot is not
            // placed.
            val imageId = "imageId"
            // Reserves a 24sp square before the text, centred on the line.
            val imageClickModifier = mapOf(imageId to InlineTextContent(
                placeholder = Placeholder(
                    width = 24.sp,
                    height = 24.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
            }
            )

            // lineHeight equals fontSize, so 12sp text also gets 12sp lines.
            ICLText(
                text = buildAnnotatedString {
                    appendInlineContent(imageId)
                    append(spanned)
                },
                modifier = Modifier.id("com.melvovan:id/item_subscribed_when_item_not_subscribed"),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.End,
                lineHeight = textSize,
                inlineContentMap = imageClickModifier
            )
        }
    }
}
