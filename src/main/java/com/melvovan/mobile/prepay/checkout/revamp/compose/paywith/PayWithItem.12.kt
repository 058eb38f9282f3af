package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.bold

@Composable
public fun ZeroNote(
    total: String,
    modifier: Modifier = Modifier
) {
    // The "{0}" placeholder in the resource is replaced literally with the already formatted
    // total; the bold notes label and the sentence are joined with one space.
    val text = bold(stringResource(R.string.ids_txt_notes)).plus(
        " " +
                stringResource(R.string.ids_zero_total_order_with_as)
                    .replace("{0}", total)
    )

    // Rendered as HTML so markup or links inside the string resources keep their styling, with
    // links drawn in the link color.
    AnnotatedHtmlText(
        modifier = modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        htmlText = text,
        color = ICLTokens.colors.colorTextPrimary,
        style = ICLTokens.typography.bodySmall,
        linkStyles = TextLinkStyles(
            SpanStyle(
                color = ICLTokens.colors.colorTextLink
            )
        )
    )
}

/**
 * Shows a payment option's logo (remote URL first, then a local drawable) next to its name.
 */
@Composable
private fun PaymentOptionLogoAndName(
    modifier: Modifier = Modifier.fillMaxWidth(),
    logoUrl: String? = null,
    @DrawableRes logoRes: Int? = null,
    text: String?,
    isBold: Boolean = false,
    isSmall: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Pinned to the row top so a two-line name grows downward while the fixed 36x24 logo stays
        // aligned with the first line.
        val imageModifier = Modifier
            .align(Alignment.Top)
            .padding(top = 0.dp)
            .size(width = 36.dp, height = 24.dp)
        // A remote URL wins over logoRes when both are given; with neither, no image is drawn and
        // the text takes the row start.
        if (logoUrl != null) {
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                imageLoader = AppImageLoader.get(LocalContext.current),
                modifier = imageModifier,
            )
        } else if (logoRes != null) {
            Image(
                painter = painterResource(logoRes),
                contentDescription = null,
                modifier = imageModifier,
            )
        }
        // A null name shows as empty text rather than hiding the row; weight(1f) lets it fill the
        // space left after the logo and wrap to two lines before ellipsizing.
        ICLText(
            text = text ?: "",
            modifier = Modifier.melvovanId("orderreview_payment_option_name")
                .weight(1f),
            color = ICLTokens.colors.colorTextPrimary,
            style = when {
                // isSmall is checked first, so a small label is never bold even when isBold is
                // also true.
                isSmall -> ICLTokens.typography.bodySmall
                isBold -> ICLTokens.typography.bodyDefaultB
                else -> ICLTokens.typography.bodyDefault
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
