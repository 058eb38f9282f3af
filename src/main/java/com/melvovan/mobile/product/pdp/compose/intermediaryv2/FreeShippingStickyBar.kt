/*
 * Draws a free-shipping progress bar with a one-line message under it and an optional 1dp divider
 * below. The message is built and cached per change of progress fraction or gap amount. It picks
 * one of two string resources depending on whether the fraction is below 1, fills the {0}
 * placeholder, and bolds the inserted text. Three previews render the not-met, met and dark-theme
 * states.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.viewmodel.FreeShippingUiState

@Composable
fun FreeShippingStickyBar(
    freeShipping: FreeShippingUiState,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returns before any layout is emitted, so a hidden state takes no space at all.
    if (!freeShipping.isVisible) return
    val context = LocalContext.current
    // Only the fraction and the gap text are keys, so other recompositions reuse the cached
    // annotated string instead of rebuilding it.
    val freeShippingText = remember(
        freeShipping.progressFraction,
        freeShipping.gapAmountFormatted,
    ) {
        buildAnnotatedString {
            val freeText = context.getString(R.string.ids_cart_qualify_free_shipping_app_free)
            // Any fraction below 1f counts as not met. For example, 0.65 picks the gap message
            // with "$3.99" in place of {0}, while 1f or above picks the qualifying message with
            // the free wording in place of {0}. A null gap becomes an empty string.
            val message = if (freeShipping.progressFraction < 1f) {
                context.getString(R.string.ids_shop_by_price_message)
                    .replace("{0}", freeShipping.gapAmountFormatted ?: "")
            } else {
                context.getString(R.string.ids_cart_qualify_free_shipping_app)
                    .replace("{0}", freeText)
            }
            // Bold the remaining amount, or the "free" wording once the threshold is reached
            val highlighted = if (freeShipping.progressFraction < 1f) {
                freeShipping.gapAmountFormatted ?: ""
            } else {
                freeText
            }
            // Uses the first occurrence of the highlighted text. If the template holds no {0}, or
            // the inserted text is missing, start is -1 and the message stays unstyled.
            val start = message.indexOf(highlighted)
            append(message)
            // An empty highlight would match at index 0 with zero length, so the isNotEmpty check
            // keeps a null gap from adding a span. With "$3.99" the bold range covers its five
            // characters from start.
            if (start != -1 && highlighted.isNotEmpty()) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlighted.length)
            }
        }
    }

    Column(
        modifier = modifier.background(MelvovanTheme.colors.bgPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is horizontal plus bottom only, so the progress bar sits at the very top of the
        // bar.
        Column(
            modifier = Modifier
                .padding(horizontal = MelvovanTheme.measures.spacingMd, vertical = 0.dp)
                .padding(bottom = MelvovanTheme.measures.spacingSm),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fraction is handed over as it is, with no clamping here.
            ICLProgressBar(
                progress = { freeShipping.progressFraction },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .testTag("intermediaryPageV2_freeShippingProgress"),
                color = Color(0xFF2C7500),
                backgroundColor = MelvovanTheme.colors.bgNeutralTertiary,
                strokeCap = StrokeCap.Round,
            )
            // Limited to one line with an ellipsis, so a long message or large font can cut off
            // the bolded part.
            ICLText(
                text = freeShippingText,
                modifier = Modifier.padding(top = 2.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = MelvovanTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
            )
        }
        // The divider sits outside the padded column, so it spans the full width of the bar.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MelvovanTheme.colors.borderSecondary),
            )
        }
    }
}

/**
 * With 0.65 the bar fills about two thirds, and the message bolds "$3.99".
 */
@androidx.compose.ui.tooling.preview.Preview(name = "Free shipping bar - not met")
@Composable
private fun FreeShippingStickyBarNotMetPreview() {
    ProductComposeThemeV2 {
        FreeShippingStickyBar(
            freeShipping = FreeShippingUiState(
                gapAmountFormatted = "$3.99",
                progressFraction = 0.65f,
            ),
            showDivider = true,
        )
    }
}

@androidx.compose.ui.tooling.preview.Preview(name = "Free shipping bar - met")
@Composable
private fun FreeShippingStickyBarMetPreview() {
    ProductComposeThemeV2 {
        // The gap amount is left at its default; a fraction of 1f takes the qualifying branch,
        // which never reads it.
        FreeShippingStickyBar(
            freeShipping = FreeShippingUiState(
                progressFraction = 1f,
            ),
            showDivider = false,
        )
    }
}

/**
 * This preview uses the same state as the not-met preview, in the dark theme.
 */
@androidx.compose.ui.tooling.preview.Preview(
    name = "Free shipping bar - dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun FreeShippingStickyBarDarkPreview() {
    // Sets darkTheme on the theme as well as the night uiMode on the preview, so both theme colors
    // and system night mode apply.
    ProductComposeThemeV2(darkTheme = true) {
        FreeShippingStickyBar(
            freeShipping = FreeShippingUiState(
                gapAmountFormatted = "$3.99",
                progressFraction = 0.65f,
            ),
            showDivider = true,
        )
    }
}
