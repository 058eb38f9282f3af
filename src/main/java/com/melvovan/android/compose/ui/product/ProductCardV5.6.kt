package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.LoadingIcon
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.android.compose.ui.theme.bold
import com.melvovan.android.compose.ui.theme.roundedCorners6

/**
 * Product details are laid out top to bottom in a fixed order, and optional sections are drawn
 * only when their data is present. The price slot defaults to DefaultPriceLayout and can be
 * replaced by callers.
 */
@Composable private fun ProductInfo(modifier: Modifier = Modifier,textColor: Color = Color.Unspecified,data: ProductCardV5Data,onClick: (String) -> Unit = {},onAddToCart: (ProductCardV5Data) -> Unit = {},showRatings: Boolean = true,isLoading: Boolean = false,showSponsored: Boolean = false,priceContent: @Composable (ProductCardV5Data) -> Unit = { DefaultPriceLayout(it) }) = Column(modifier = modifier,verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
    // Only the presence of the shipping tag is used here. Its text is not shown.
    if (!data.shippingTag.isNullOrBlank()) {
        LocalMark()
    }
    data.brandName?.let { brand ->
        ICLText(text = brand, style = bold(ICLTokens.typography.body.tiny),maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = id(Modifier.heightIn(min = 16.dp), "brand_name"), color = textPrimaryColor())
        Spacer(modifier = Modifier.height(4.dp))
    }
    // A null name still draws an empty text slot, so the ratings and price below keep their
    // position.
    ICLText(
        text = data.productDisplayName ?: "",
        style = ICLTokens.typography.body.default,
        maxLines = 2, overflow = TextOverflow.Ellipsis,
        modifier = id(Modifier, "product_name"),
        color = if (textColor == Color.Unspecified) textPrimaryColor() else textColor
    )

    val reviews = data.numberOfTotalReviews
    // Ratings need both a non-blank review count and showRatings. A null score becomes empty text,
    // so the count can still show without a score.
    if (!reviews.isNullOrBlank() && showRatings) {
        Spacer(Modifier.height(4.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            ICLText(text = data.ratingScore ?: "", style = bold(ICLTokens.typography.body.tiny), color = textPrimaryColor(), modifier = id(Modifier, "rating_score"))
            Image(painter = painterResource(ICLTokens.stars.full), contentDescription = "", modifier = Modifier.size(16.dp))
            ICLText(text = "($reviews)", style = ICLTokens.typography.body.tiny, color = textSecondaryColor(), modifier = id(Modifier, "rating_count"))
        }
    }

    data.recentActivityMessage?.let { recentActivityMessage ->
        Spacer(Modifier.height(4.dp))
        ICLText(text = recentActivityMessage, style = ICLTokens.typography.bodyTiny, color = ICLTokens.colors.colorTextSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = id(Modifier, "recentActivityMessage"))
    }

    // The flag getter returns a function that is invoked here, so the flag is read on each
    // composition. An empty list is skipped as well, so no 8dp gap is left behind.
    data.promoMessages?.takeIf { ProductCardConfig.isPublicPCodeEnabled()() && it.isNotEmpty() }?.let { promoMessages ->
        Spacer(Modifier.height(8.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The index keeps each promo's test tag unique, e.g. "PCODE_LABEL-0" and
            // "PCODE_LABEL-1".
            promoMessages.forEachIndexed { index, promo ->
                ICLText(
                    text = promo,
                    style = ICLTokens.typography.bodyTiny,
                    color = ICLTokens.colors.colorTextEmphasisTrial,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = id(Modifier, "PCODE_LABEL-$index")
                )
            }
        }
    }

    /*Price Section*/
    Spacer(Modifier.height(8.dp))

    // Always called, even when the price section has no data to show.
    priceContent(data)

     (data.codeAppliedMessage?.takeIf { ProductCardConfig.isPromoCodeAppliedMessage()() && it.isNotBlank() })?.let {
      // Shown only when its config flag is on and the message is not blank.
      Row(modifier = Modifier.padding(top = 4.dp),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.spacedBy(4.dp)) {
          Icon(painter = MelvoVanIcons.done, contentDescription = null, modifier = Modifier.size(ICLTokens.dimensions.dimIconSm), tint = ICLTokens.colors.colorTextEmphasisTrial)
          ICLText(text = it, style = ICLTokens.typography.bodyTiny, color = ICLTokens.colors.colorTextSecondary, modifier = id(Modifier, "promo_code_applied_msg"))
      }
    }

    if (showSponsored) {
        ICLText(text = stringResource(R.string.ids_lbl_sponsored), style = TextStyle(color = ICLTokens.colors.colorTextSecondary, fontSize = 12.sp), modifier = id(Modifier.padding(top = 8.dp), "sponsor_label"))
    }

    /*Action Buttons*/
    if (data.actionButton != null || data.weWillNotifyYou != null || data.addToCartButton != null) {
        // One shared 4dp gap above the buttons. The three actions are not exclusive, so all of
        // them may stack below it.
        Spacer(Modifier.height(4.dp))
    }
    if (data.actionButton != null) {
        // The outlined action passes actionHref, not the product data, to onClick.
        OutlinedButton(onClick = { onClick(data.actionHref) },
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.xs),
            shape = RoundedCornerShape(ICLTokens.dimensions.radius.sm),
            elevation = null,
            border = BorderStroke(1.dp, ICLTokens.colors.button.textSecondary),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = ICLTokens.colors.buttonColorTextSecondary),
            modifier = Modifier.height(ICLTokens.dimensions.touchTargetMin).padding(vertical = ICLTokens.dimensions.spacing.xs)) {
            ICLText(text = data.actionButton, style = ICLTokens.typography.cta.small,
                modifier = id(Modifier.padding(horizontal = ICLTokens.dimensions.spacing.xxs), "cta_button"))
        }
    }
    if (data.weWillNotifyYou != null) {
        Box(contentAlignment = Alignment.CenterStart, modifier = Modifier.heightIn(min = ICLTokens.dimensions.touchTargetMin)) {
            ICLText(text = data.weWillNotifyYou, style = ICLTokens.typography.cta.small,
                modifier = id(Modifier, "notify_text"), color = ICLTokens.colors.common.textPrimary)
        }
    }

    if (data.addToCartButton != null) {
        // While loading, the button is swapped for a plain box with no click handler, so taps
        // cannot call onAddToCart again until loading ends.
        if (isLoading) {
            // The 48dp height and 8dp vertical padding match the Button below, so the card keeps
            // its height when switching between states.
            Box(modifier = Modifier.width(64.dp).heightIn(min = 48.dp).padding(vertical = 8.dp)
                .background(FilledButtonColors.atc.containerColor, roundedCorners6),
                contentAlignment = Alignment.Center) { LoadingIcon(ICLTokenColors.Light.common.textWhite) }
        } else {
            Button(onClick = { onAddToCart(data) },
                contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.xs),
                shape = RoundedCornerShape(ICLTokens.dimensions.radius.sm),
                elevation = null,
                colors = ButtonDefaults.buttonColors(containerColor = ICLTokens.colors.button.bgAtc, contentColor = ICLTokens.colors.button.text),
                modifier = Modifier.height(48.dp).padding(vertical = 8.dp)) {
                Icon(painter = painterResource(id = R.drawable.add_to_cart), "Localized description",
                    modifier = Modifier.size(ICLTokens.dimensions.icon.md))
                ICLText(text = data.addToCartButton, style = ICLTokens.typography.cta.small,
                    modifier = id(Modifier.padding(horizontal = ICLTokens.dimensions.spacing.xxs), "atc_button"))
            }
        }
    }
}
