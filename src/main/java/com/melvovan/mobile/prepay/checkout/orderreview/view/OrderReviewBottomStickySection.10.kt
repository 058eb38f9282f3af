package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.carticl.model.CartTailText
import com.melvovan.mobile.prepay.carticl.ui.views.showTooltip
import com.melvovan.mobile.prepay.util.CartPriceParser
import kotlin.text.replaceFirst

@Composable
fun TextAndDutyCompose(
    taxes: DutiesAndTaxes?,
    onHelpClick: (() -> Unit)? = null,
    testTag: String = melvovanId("bottom_tax_label_without_icon"),
) {

    // Nothing is emitted when there are no taxes or the label is null; the caller's slot simply
    // stays empty.
    val orderCompletedText = taxes ?: return
    val labelText = orderCompletedText.label ?: return

    val context = LocalContext.current
    val orderCompleteTextStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        lineHeight = 24.sp,
    )

    // This is reset from labelText on every recomposition, so the newline inserted below is never
    // added twice.
    var displayLabelText = labelText
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Falls back to a tooltip with the CMS help content when no click handler is given
    val onClick = remember(onHelpClick, context, orderCompletedText) {
        {
            if (onHelpClick != null) {
                onHelpClick()
            } else {
                val title = orderCompletedText.helpTitle?.cmsConvertToContent(context)
                val message = orderCompletedText.helpContent.cmsConvertToContent(context)
                showTooltip(context, title, message)
            }
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val labelWidth = LocalConfiguration.current.screenWidthDp
            val orderCompleteTextStr = displayLabelText + orderCompletedText.description
            // Label and description are measured together against the full screen width in pixels,
            // not against the width of this column. The result only decides whether to break the
            // label.
            val textLayout = Paragraph(
                orderCompleteTextStr,
                orderCompleteTextStyle,
                Constraints(maxWidth = screenWidth.px),
                LocalDensity.current,
                LocalFontFamilyResolver.current
            )
            // Move the parenthesised part to its own line when label and description don't fit on one line
            if (textLayout.lineCount > 1) {
                // Only the first "(" gets a line break before it. A label without "(" is left
                // unchanged.
                displayLabelText = displayLabelText.replaceFirst("(", "\n(")
            }
            // The info icon and its click handler appear only when there is help content to show.
            if (orderCompletedText.helpContent.isNotNullOrBlank()) {
                CartTailText(
                    Modifier,
                    displayLabelText,
                    testTag,
                    tail = Tail(
                        colorResource(R.color.ColorTextPrimary),
                        fontSize = 20.sp,
                        diDevRes = R.drawable.ic_icl_info,
                        onClick = onClick
                    ),
                )
            } else {
                // Without the icon, the label is capped at half the screen width and five lines.
                // For example, a 360dp screen gives a 180dp maximum.
                AnnotatedHtmlText(
                    text = displayLabelText,
                    modifier = Modifier
                        .id(testTag)
                        .widthIn(max = (labelWidth / 2).dp),
                    maxLines = 5,
                    style = orderCompleteTextStyle,
                )
            }

            if (orderCompletedText.description.isNotNullOrBlank()) {
                AnnotatedHtmlText(
                    text = orderCompletedText.description ?: "",
                    style = orderCompleteTextStyle,
                )
            }
        }
        // The amount turns discount-coloured when either the parsed content or rawAmount is
        // negative. A missing value counts as 0, which keeps the primary colour.
        val valueTextStyle = if (CartPriceParser.parseCartPrice(orderCompletedText.content ?: "") < 0.0 || ((orderCompletedText.rawAmount?.toDouble() ?: 0.0) < 0.0) ) {
            orderCompleteTextStyle.copy(color = colorResource(R.color.ColorTextErrorDiscount))
        } else {
            orderCompleteTextStyle
        }
        AnnotatedHtmlText(
            text = orderCompletedText.content ?: "",
            style = valueTextStyle,
        )
    }
}
