package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.R
import java.text.DecimalFormat

@Composable
fun getTextWhite(): Color = if (Config.isDarkMode.value) {
    BundleColor.colorsNeutral50
} else {
    ICLTokens.colors.colorTextWhite
}

@Composable
fun BundlePrice(
    modifier: Modifier,
    discountType: Int,
    discountPrice: String,
    originPrice: String,
    discountPercent: Double?,
) {
    Column(modifier) {
        // The label is limited to one line and ellipsized, so a long translation never pushes the
        // price down.
        ICLText(
            text = stringResource(R.string.ids_lbl_bundle_price),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                color = getTextSecondary(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp,
            )
        )
        // Each price text aligns by baseline, so rows with mixed font sizes still share one text
        // line.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
            // Only these three types draw a price, and any other value leaves the row empty under
            // the label. None and SaveInCart show originPrice alone and ignore discountPrice and
            // discountPercent.
            when (discountType) {
                DiscountDisplayType.None.type -> {
                    ICLText(
                        text = originPrice,
                        modifier = Modifier
                            .id("currentPrice")
                            .alignByBaseline(),
                        style = TextStyle(
                            color = getTextPrimary(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 26.sp,
                        )
                    )
                }

                DiscountDisplayType.SaveInCart.type -> {
                    ICLText(
                        text = originPrice,
                        modifier = Modifier
                            .id("currentPrice")
                            .alignByBaseline(),
                        style = TextStyle(
                            color = getTextPrimary(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 26.sp,
                        ),
                    )
                }

                DiscountDisplayType.Strikethrough.type -> {
                    val price = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = ICLTokens.colors.colorTextErrorDiscount,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            // Non-breaking spaces keep a price that contains spaces on one line,
                            // so a wrap can only fall between the discount price, the struck price
                            // and the percent.
                            append(discountPrice.replace(" ", "\u00A0"))
                        }
                        append(" ")
                        // The struck price is smaller than the 20sp discount price, and a positive
                        // shift of 0.1 raises it by a tenth of its font size.
                        withStyle(
                            SpanStyle(
                                color = getTextSecondary(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                baselineShift = BaselineShift(0.1f),
                                textDecoration = TextDecoration.LineThrough,
                            )
                        ) {
                            append(originPrice.replace(" ", "\u00A0"))
                        }

                        // A null percent drops the badge and its leading space, so the text never
                        // ends in a stray space.
                        if (discountPercent != null) {
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = getTextPrimary(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    baselineShift = BaselineShift(0.1f),
                                )
                            ) {
                                // "0.#" keeps at most one decimal and drops a trailing zero, so
                                // 15.0 gives "15% off" and 12.5 stays "12.5% off". The
                                // non-breaking space keeps "off" with its number.
                                DecimalFormat("0.#").run {
                                    val percent = format(discountPercent) + "%\u00A0off"
                                    append(percent)
                                }
                            }
                        }
                    }

                    // No style is passed here because every part of the text is styled by its own
                    // span.
                    ICLText(
                        text = price,
                        modifier = Modifier
                            .id("currentPrice")
                            .alignByBaseline(),
                    )
                }

            }

        }
    }
}

@Composable
fun getTextPrimary(): Color {
    return if (Config.isDarkMode.value) {
        BundleColor.colorsNeutral50
    } else {
        BundleColor.textPrimary
    }
}

@Composable
fun getTextSecondary(): Color {
    return if (Config.isDarkMode.value) {
        BundleColor.colorsNeutral300
    } else {
        BundleColor.textSecondary
    }
}
