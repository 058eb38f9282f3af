package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.util.CartPriceParser

@Composable
fun ThankyouPageTextAndDutyCompose(
    taxes: DutiesAndTaxes?, melvovanId: String = melvovanId("bottom_tax_label_without_icon")
) {
    val textStyleTaxLabel = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        color = colorResource(R.color.ColorTextPrimary),
        lineHeight = 20.sp
    )
    // Nothing is drawn when taxes or its label is null; description and content alone never show.
    taxes?.label?.let {
        Row(
            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
        ) {
            // The weight lets the text column take whatever width the amount on the right leaves.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Caps the label at half the screen width so the amount keeps room, e.g. a 360dp
                // screen gives 180dp.
                val maxLabelWidth = (LocalConfiguration.current.screenWidthDp / 2).dp
                val label = it
                val tipWarning = label + taxes.description
                // Measure label and description together at full screen width to see if they wrap
                val single = Paragraph(
                    text = tipWarning,
                    style = textStyleTaxLabel,
                    constraints = Constraints(maxWidth = LocalConfiguration.current.screenWidthDp.px),
                    density = LocalDensity.current,
                    fontFamilyResolver = LocalFontFamilyResolver.current
                )

                // When the joined text wraps, a line break goes before the first "(" only, so the
                // bracketed part starts a new line. A label without "(" stays unchanged.
                val labelAttribute = if (single.lineCount > 1) it.replaceFirst("(", "\n(") else it
                AnnotatedHtmlText(
                    modifier = Modifier
                        .id(melvovanId)
                        .widthIn(max = maxLabelWidth),
                    text = labelAttribute,
                    maxLines = 5,
                    style = textStyleTaxLabel
                )
                // A null or blank description adds no second text line.
                if (taxes.description.isNotNullOrBlank()) {
                    AnnotatedHtmlText(
                        text = taxes.description ?: "", style = textStyleTaxLabel
                    )
                }
            }
            // A null content shows as empty text.
            val content = taxes.content ?: ""
            //如果数值为负，label和description不变，数值变为错误的红色
            val isTaxesFree = taxes.rawAmount?.let { rawAmount ->
                rawAmount.toDouble() < 0
            } ?: false
            // The amount turns red if either the parsed content or rawAmount is negative.
            val contentStyle = if (CartPriceParser.parseCartPrice(content) < 0 || isTaxesFree) {
                textStyleTaxLabel.copy(color = colorResource(R.color.ColorTextErrorDiscount))
            } else {
                textStyleTaxLabel
            }
            AnnotatedHtmlText(
                text = content,
                style = contentStyle
            )
        }
    }
}
