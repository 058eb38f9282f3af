package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.getPx
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes

// Draws the tax text block: the tax label with its optional help icon and tooltip,
// plus the description and content texts.
@Composable
fun TextAndDutyCompose(taxes: DutiesAndTaxes?, useTextColorGray: Boolean = false, taxTooltipCb: (() -> Unit)? = null) {
    val textStyle = TextStyle(
        color = if (useTextColorGray) colorResource(R.color.Gray800) else colorResource(R.color.ColorTextPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        lineHeight = 24.sp
    )
    // Nothing is drawn when taxes or its label is null, so content is shown only alongside a
    // label.
    taxes?.label?.let { originLabel ->
        var taxLabel = originLabel
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets this column take whatever width remains after the content text on
            // the right is measured.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val screenWidthDp = LocalConfiguration.current.screenWidthDp
                // Integer division caps the label at half the screen, e.g. 411dp gives 205dp.
                val dp = screenWidthDp / 2
                // The label and description are measured together as one paragraph at full screen
                // width, and a wrap of more than one line triggers the split below.
                if (Paragraph(
                        text = taxLabel + taxes.description,
                        style = textStyle,
                        constraints = Constraints(maxWidth = getPx(screenWidthDp)),
                        density = LocalDensity.current,
                        fontFamilyResolver = LocalFontFamilyResolver.current
                    ).lineCount > 1
                ) {
                    // This moves the first parenthesised part onto its own line, e.g. "Tax (est.)"
                    // becomes "Tax\n(est.)". A label without "(" is left unchanged.
                    taxLabel = taxLabel.replaceFirst("(", "\n(")
                }
                if (isNotNullOrBlank(taxes.helpContent)) {
                    // This key must match the one passed to appendInlineContent, or the icon is
                    // not drawn.
                    val iconKey = "imageId"
                    val inlineContentMap = mapOf(
                        iconKey to InlineTextContent(
                            Placeholder(
                                width = 24.sp, height = 24.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            // The 20dp icon plus 2dp padding on each side fills 24dp, matching the
                            // 24sp placeholder at a font scale of 1.
                            Icon(
                                painter = painterResource(R.drawable.ic_icl_info),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(2.dp)
                                    .size(20.dp),
                                tint = textStyle.color
                            )
                        }
                    )
                    val taxLabelText = buildAnnotatedString {
                        append(taxLabel)
                        appendInlineContent(iconKey)
                    }
                    // The context is read here because the click lambda cannot read composition
                    // locals.
                    val context = LocalContext.current
                    // A caller callback replaces the default tooltip, which is shown only when
                    // taxTooltipCb is null.
                    val showTaxTooltip: () -> Unit = {
                        taxTooltipCb?.invoke() ?: showTooltip(
                            context,
                            taxes.helpTitle?.cmsConvertToContent(context),
                            taxes.helpContent.cmsConvertToContent(context)
                        )
                    }
                    ICLText(
                        modifier = id(Modifier.widthIn(max = dp.dp), "com.melvovan:id/bottom_tax_label")
                            .clickable { showTaxTooltip() },
                        text = taxLabelText,
                        color = textStyle.color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp,
                        maxLines = 5,
                        inlineContentMap = inlineContentMap
                    )
                } else {
                    ICLText(
                        modifier = id(Modifier, "com.melvovan:id/bottom_tax_label_without_icon")
                            .widthIn(max = dp.dp),
                        text = taxLabel,
                        maxLines = 5,
                        style = textStyle
                    )
                }
                if (isNotNullOrBlank(taxes.description)) {
                    ICLText(text = taxes.description ?: "", style = textStyle)
                }
            }
            // A null content still renders as an empty text on the right.
            ICLText(
                text = taxes.content ?: "",
                style = textStyle,
            )
        }
    }
}
