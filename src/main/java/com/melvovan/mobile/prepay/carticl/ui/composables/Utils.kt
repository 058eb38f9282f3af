/*
 * Shared cart and checkout UI helpers: a gray-out rule for discounted items, price rendering,
 * confirm and leave dialogs, an age warning dialog, an HTML-to-AnnotatedString converter and a
 * gradient strip modifier. The non-composable helpers wrap their work in try/catch, report
 * failures through HandleExceptionUtils under the "Checkout" tag, and return a fallback (false or
 * null) instead of throwing. The confirm popups take nullable callbacks. On the confirming action
 * they run the action and then the dismiss callback inside one runCatching, so an exception is
 * swallowed rather than reaching Compose.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.graphics.Typeface
import android.text.Html
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melvovan.android.compose.ui.bottomsheet.RegisterComposeDialogWindow
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CTAColumn
import com.melvovan.mobile.prepay.compose.common.CTAColumnModifier
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Gray-out needs the checkbox to be explicitly false, so null counts as not deselected, and the
 * discount type must be one of the three listed. With the default null discountType, `null in
 * accept` is false, so the result is false.
 */
fun isNeedGrayOut(checkboxSelected: Boolean?, discountType: CartProductDiscountType? = null) = try {
    val accept = setOf(
        CartProductDiscountType.Special,
        CartProductDiscountType.Trial,
        CartProductDiscountType.SaveInCart
    )
    // Examples: (false, Trial) gives true; (null, Trial) gives false; (false, null) gives false.
    checkboxSelected == false && discountType in accept
} catch (ex: Exception) {
    HandleExceptionUtils.handleException("isNeedGrayOut", ex, "Checkout")
    false
}

@Composable
fun PriceSection(originPrice: String? = null, totalPrice: String? = null) {
    // The struck-through original price appears only when both prices are present and differ.
    // Otherwise a single bold price is shown, the total price when present, else the origin price.
    if (originPrice != null && totalPrice != null && originPrice != totalPrice) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The discounted total comes first in bold, with the struck-through original beside
            // it, 4dp apart.
            ICLText(
                modifier = Modifier.id("com.melvovan:id/product_card_total_price"),
                text = totalPrice,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 24.sp,
                )
            )

            ICLText(
                modifier = Modifier.id("com.melvovan:id/product_card_origin_price"),
                text = originPrice,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp,
                    textDecoration = TextDecoration.LineThrough,
                )
            )

        }
    } else {
        // This branch also covers both prices null, which renders an empty string. It reuses the
        // origin-price test id even when it shows the total price.
        ICLText(
            modifier = Modifier.id("com.melvovan:id/product_card_origin_price"),
            text = (totalPrice ?: originPrice).orEmpty(),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                lineHeight = 24.sp,
            )
        )
    }
}

@Composable
fun ConfirmPopup2(onConfirm: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) {
    // On confirm, onConfirm runs first and then onCancel, so the caller's dismiss logic closes the
    // modal after the removal. Both run in one runCatching, so if onConfirm throws, onCancel is
    // not reached and the exception is dropped.
    ConfirmModal(
        {},
        title = stringResource(id = R.string.ids_remove_item_confirm_title),
        onConfirmText = stringResource(id = R.string.ids_btn_remove),
        onCancelText = stringResource(id = R.string.ids_btn_cancel),
        onConfirm = {
            runCatching {
                onConfirm?.invoke()
                onCancel?.invoke()
            }
        },
        onCancel = { onCancel?.invoke() }
    )
}

@Composable
fun AgeRestrictionModal(
    title: String,
    productName: String,
    content: String,
    onDismiss: (() -> Unit)? = null,
) {

    // The outside-tap or back dismissal and the close icon both route to the same optional
    // onDismiss; with a null onDismiss neither one closes anything here.
    Dialog(onDismissRequest = { onDismiss?.invoke() }) {
        RegisterComposeDialogWindow()
        // The card is capped at 70% of the available height. The scrollable inner column is what
        // keeps long content inside that cap.
        Card(modifier = Modifier
            .fillMaxHeight(0.7f)
            .wrapContent()) {
            Column(modifier = Modifier
                .background(colorResource(R.color.ColorBgWhite), shape = roundedCorners16)
                .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1f lets the title take the leftover width so the 32dp close icon
                    // always fits; longer titles are cut to one line with an ellipsis.
                    ICLText(modifier = Modifier.weight(1f),
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Justify,
                        maxLines = 1,
                        style = TextStyle(color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(700),
                            lineHeight = 24.sp))
                    Icon(painter = painterResource(id = R.drawable.ic_icl_close),
                        contentDescription = "",
                        tint = colorResource(R.color.ColorTextPrimary),
                        modifier = Modifier.clickable(onClick = { onDismiss?.invoke() })
                            .size(32.dp)
                            .padding(4.dp))
                }
                // Scrolling is applied after the padding, so the border and background stay fixed
                // while the product name and warning text scroll inside them.
                Column(modifier = Modifier.fillMaxWidth()
                    .background(iclColors.primaryContainer, shape = roundedCorners8)
                    .border(1.dp, color = colorResource(R.color.ColorDivider), shape = roundedCorners8)
                    .padding(8.dp)
                    .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    ICLText(text = productName,
                        style = TextStyle(color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 16.sp))
                    // The trailing space separates the prefix from the content. It is counted in
                    // warning.length, so the bold range below covers the space too.
                    val warning = stringResource(id = R.string.ids_txt_warning) + " "
                    val warningText = warning + content
                    ICLText(style = TextStyle(
                        color = colorResource(R.color.ColorTextSecondary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 14.sp,
                    ), text = buildAnnotatedString {
                        append(warningText)
                        // The warning prefix is shown in bold primary color
                        val start = warningText.indexOf(warning)
                        // warningText starts with warning, so indexOf returns 0 and the bold span
                        // is [0, warning.length). For a 9-character prefix, characters 0 to 8
                        // become bold and the content keeps the secondary style.
                        val end = start + warning.length
                        addStyle(style = SpanStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontWeight = FontWeight.Bold,
                        ), start, end)
                    })
                }
            }
        }
    }
}

/**
 * Composable only because link color comes from colorResource. It converts the platform Spanned
 * into span styles plus "URL" string annotations, which callers can look up by that tag to handle
 * link taps. Empty input skips the loop and yields an empty AnnotatedString.
 */
@Composable
fun String.parseHtmlToAnnotatedString(): AnnotatedString {
    val htmlSpanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return buildAnnotatedString {
        var start = 0
        // Walk the spanned text segment by segment and map each segment's spans to a SpanStyle
        while (start < htmlSpanned.length) {
            // nextSpanTransition returns the next offset after start where any span begins or
            // ends, or the length if none does, so every span is constant across [start, end). For
            // "<b>a</b>b" the segments are "a" (bold) then "b" (plain).
            val end = htmlSpanned.nextSpanTransition(start, htmlSpanned.length, Any::class.java)
            // getSpans returns every span overlapping the segment. When two spans set the same
            // attribute, such as a link color and a foreground color, the one later in the array
            // wins because each copy overwrites the field.
            val spans = htmlSpanned.getSpans(start, end, Any::class.java)
            var spanStyle = SpanStyle()
            var url: String? = null
            for (span in spans) {
                when (span) {
                    is URLSpan -> {
                        url = span.url
                        spanStyle = spanStyle.copy(color = colorResource(R.color.ColorTextLink))
                    }

                    is StyleSpan -> {
                        // Only bold, italic and bold-italic change the style; Typeface.NORMAL and
                        // span types not matched below leave spanStyle as it is.
                        when (span.style) {
                            Typeface.BOLD -> spanStyle = spanStyle.copy(fontWeight = FontWeight.Bold)
                            Typeface.ITALIC -> spanStyle =
                                spanStyle.copy(fontStyle = FontStyle.Italic)

                            Typeface.BOLD_ITALIC -> {
                                spanStyle =
                                    spanStyle.copy(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                            }
                        }
                    }

                    is UnderlineSpan -> spanStyle = spanStyle.copy(textDecoration = TextDecoration.Underline)
                    is ForegroundColorSpan -> spanStyle = spanStyle.copy(color = Color(span.foregroundColor))
                    is BackgroundColorSpan -> spanStyle = spanStyle.copy(background = Color(span.backgroundColor))
                }
            }
            // The annotation is pushed and popped around this one segment. A link that spans
            // several segments, such as a partly bold link, gets one "URL" annotation per segment.
            if (url != null) {
                pushStringAnnotation("URL", url)
            }
            withStyle(spanStyle) {
                append(htmlSpanned.subSequence(start, end).toString())
            }
            if (url != null) {
                pop()
            }
            // end is always greater than start, so each pass consumes at least one character and
            // the loop ends at the text length.
            start = end
        }
    }
}

/**
 * Paints a linear gradient across the full width, in a strip at the top whose height is the given
 * number of dp. The angle is in degrees. The result is nullable because the outer catch returns
 * null.
 */
fun Modifier.shippingLabelGradientBackground(
    colors: List<Color>,
    angle: Float = 90f,
    height: Float = 8f
) = try {
    drawBehind {
        try {
            // Degrees to radians. The default 90 gives x ≈ 0 and y = 1, a vertical direction.
            val angleRad = angle / 180f * PI

            val x = cos(angleRad).toFloat()
            val y = sin(angleRad).toFloat()

            // The raw height value, not its pixel size, is used with the width to form the
            // hypotenuse. Half of it is the distance from the center to the gradient end point.
            val rad = sqrt((size.width.pow(2) + height.pow(2)))
            val rectWidth = rad / 2f

            // Gradient end point along the angle, clamped to the label bounds
            val p1 = this.center + Offset(x * rectWidth, y * rectWidth)
            val x1 = min(p1.x.coerceAtLeast(0f), this.size.width)
            // Subtracting from the strip height mirrors y. Worked case: width 200px, angle 90:
            // rectWidth ≈ 100.08, p1 = center + (0, 100.08). x1 = 100, and y1 = 0 once center.y +
            // 100.08 reaches the strip height, so p3 = (100, 0).
            val y1 = height.dp.toPx() - min(p1.y.coerceAtLeast(0f), height.dp.toPx())
            val p3 = Offset(x1, y1)

            // start is p3 reflected through the strip's center, (width, h) - p3. In the case
            // above, the gradient runs from (100, h) at the bottom to (100, 0) at the top.
            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(this.size.width, height.dp.toPx()) - p3,
                    end = p3
                ),
                size = Size(size.width, height.dp.toPx())
            )
        } catch (ex: Exception) {
            // A failure while drawing is reported and that frame simply draws no strip; the
            // modifier itself stays in place.
            HandleExceptionUtils.handleException("shippingLabelGradientBackground\$lambda\$0", ex, "Checkout")
        }
    }
} catch (ex: Exception) {
    // Failures while building the modifier return null rather than the receiver, so callers must
    // handle a null Modifier.
    HandleExceptionUtils.handleException("shippingLabelGradientBackground", ex, "Checkout")
    null
}


@Composable
fun ConfirmLeaveCheckoutPopup2(onLeave: (() -> Unit)? = null, onContinue: (() -> Unit)? = null) {
    // Continue is the positive action. Leave runs onLeave and then onContinue in one runCatching,
    // so the caller's close logic in onContinue follows the leave action unless onLeave throws.
    CheckoutDialog(
        title = stringResource(id = R.string.ids_lbl_leave_checkout), trailing = {
            CTAColumn(
                modifier = Modifier.CTAColumnModifier(),
                positiveTitle = stringResource(id = R.string.ids_btn_continue_checkout),
                negativeTitle = stringResource(id = R.string.ids_lbl_leave),
                onPositiveAction = { onContinue?.invoke() },
                onNegativeAction = {
                    runCatching {
                        onLeave?.invoke()
                        onContinue?.invoke()
                    }
                })
        }
    ) {}
}

/**
 * The state flag blocks repeated leave taps: the first tap sets it to true and calls onLeave, and
 * later taps do nothing. Nothing here sets it back to false, so a caller that passes its own state
 * must reset it to allow another attempt. Unlike the variant above, leaving does not call
 * onContinue.
 */
@Composable
fun ConfirmLeaveCheckoutLoadingPopup(
    state: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }, onLeave: (() -> Unit)? = null, onContinue: (() -> Unit)? = null
) {
    CheckoutDialog(
        title = stringResource(id = R.string.ids_lbl_leave_checkout), trailing = {
            CTAColumn(
                modifier = Modifier.CTAColumnModifier(),
                positiveTitle = stringResource(id = R.string.ids_btn_continue_checkout),
                negativeTitle = stringResource(id = R.string.ids_lbl_leave),
                positiveLoading = state.value,
                onPositiveAction = { onContinue?.invoke() },
                onNegativeAction = {
                    runCatching {
                        if (state.value.not()) {
                            state.value = true
                            onLeave?.invoke()
                        }
                    }
                })
        }
    ) {}
}
