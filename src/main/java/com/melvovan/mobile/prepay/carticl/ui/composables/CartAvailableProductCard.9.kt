package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.carticl.model.DiscountFlagConfig
import com.melvovan.mobile.prepay.carticl.model.ErrorType
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText

@Composable
fun LineItemWarnings(
    modifier: Modifier = Modifier,
    list: List<LineItemError>
) {
    Column(
        modifier = modifier.melvovanId("product_card_error_message"),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
    ) {
        // Boxes appear in list order, spaced by the theme's extra-small spacing; an empty list
        // yields an empty Column that still carries the test id.
        for (error in list) {
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                style = if (error.errorType == ErrorType.BusinessWarning.ordinal) {
                    InfoBoxDefaults.warning
                } else {
                    InfoBoxDefaults.error
                },
                text =  error.errorMessage ?: "",
                maxLines = 4,
                linkStyle = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        }
    }
}

@Composable
internal fun DiscountLabel(
    modifier: Modifier = Modifier,
    config: DiscountFlagConfig,
    discountMessage: String,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    leadingIconFunction: (() -> Unit)? = null,
    trailingIconFunction: (() -> Unit)? = null
) {
    // The button's own action does nothing; only the icons become clickable, and only when a
    // matching callback is passed.
    ICLTextButton(
            action = {},
            modifier = modifier,
            enabled = config.isEnabled,
            id = "LabelId",
            border = roundedCorners4,
            colors = com.melvovan.android.compose.ui.button.v3.ButtonColors(
                iconColor = colorResource(config.flagColor),
                textColor = colorResource(config.flagFontColor),
                borderColor = ICLTokens.colors.buttonColorBgDisabled,
                disabledTextColor = ICLTokens.colors.buttonColorTextDisabled
            ),
            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
            text = discountMessage,
            typography = ICLTokens.typography.bodyTinyB,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        leadingIcon?.let {
            // Each icon is fixed at 13dp; when no callback is given, the plain Modifier is
            // appended so the icon has no click handling.
            val iconModifier = Modifier.size(13.dp).then(
                if (leadingIconFunction != null) {
                    Modifier.clickable(onClick = leadingIconFunction)
                } else {
                    Modifier
                }
            )
            // The icons are marked decorative with no content description, so the label is
            // announced by its text alone.
            Icon(
                painter = it,
                contentDescription = null,
                modifier = iconModifier)
        }
        // The message is capped at one line with an ellipsis so the label keeps a single-row
        // height inside the card.
        CartText(
                text = discountMessage,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
        )
        trailingIcon?.let {
            val iconModifier = Modifier.size(13.dp).then(
                if (trailingIconFunction != null) {
                    Modifier.clickable(onClick = trailingIconFunction)
                } else {
                    Modifier
                }
            )
            Icon(
                painter = it,
                contentDescription = null,
                modifier = iconModifier)
        }
    }
}

@Composable
fun CartPromoTag(
    icon: Int,
    text: String
) {
    // The tag shares the "LabelId" test id with DiscountLabel, so tests locating that id can match
    // either one.
    LeadingIconCartText(
        drawableResId = icon,
        text = text,
        modifier = Modifier.id("LabelId"),
        maxLines = 1,
        lineHeight = 16.sp,
        iconSize = 2.sp,
        fontColor = CartNewColorTokens.textSuccess,
        fontStyle = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
        iconColor = MelvovanTheme.colors.textPrimary
    )

}
