/*
 * Draws a horizontal product card: a leading image box with optional promotional flags, then a
 * column of title, rating, price, footer and add-to-cart sections. Every section except the footer
 * has a slot lambda; when the slot is null, a built-in layout is drawn from the plain string,
 * color and flag parameters. The image box size and inner padding come from measureImageBoxSize,
 * which reads the current window width on each recomposition. The preview renders the card with
 * every parameter left at its default.
 */
package com.melvovan.android.compose.ui.product.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8

/**
 * Returns the image box side and its inner padding as a pair, chosen from the window container
 * width after converting it with the imported toDp helper. It must be composable because it reads
 * LocalWindowInfo, so it can only be called from composition, as ProductCard's default image
 * branch does.
 */
@Composable
fun measureImageBoxSize(): Pair<Dp, Dp> {
    val screenWidthDp = with(LocalWindowInfo.current) {
        containerSize.width.toDp()
    }

    // Wider windows get a larger image box with more padding
    val (imageBoxSize, padding) = when {
        // The threshold is inclusive: a window exactly 390dp wide gets the larger box. Both cases
        // leave the same 128dp image area inside the padding, for example 160 - 2*16 = 128 and 144
        // - 2*8 = 128.
        screenWidthDp >= 390.dp -> 160.dp to 16.dp
        else -> 144.dp to 8.dp
    }
    return imageBoxSize to padding
}

/**
 * Each nullable slot replaces the matching default section as a whole, so its related plain
 * parameters are then ignored for that section. flagType still affects the default price color
 * even when startContent replaces the image area. horizontalArrangement sets the gap between the
 * image area and the text column, 12dp by default.
 */
@Composable
fun ProductCard(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(12.dp),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    imageUrl: String? = null,
    flagText: String? = null,
    ratingScore: String? = null,
    reviewCount: String? = null,
    flagColor: Color? = null,
    flagTextColor: Color = Color.White,
    brandName: String? = null,
    name: String? = null,
    price: String? = null,
    originalPrice: String? = null,
    @OfferType flagType: Int? = null,
    startContent: @Composable (RowScope.() -> Unit)? = null,
    titleContent: @Composable (ColumnScope.() -> Unit)? = null,
    ratingContent: @Composable (ColumnScope.() -> Unit)? = null,
    priceContent: @Composable (ColumnScope.() -> Unit)? = null,
    actionContent: @Composable (ColumnScope.() -> Unit)? = null,
    footerContent: @Composable (ColumnScope.() -> Unit)? = null,
    onAddToCart: (() -> Unit)? = null,
) {
    // The context is needed to build the Coil ImageRequest below.
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // A non-null startContent replaces the image box and every flag, so imageUrl, flagType,
        // flagText and flagColor have no visible effect in this area.
        if (startContent != null) {
            startContent()
        } else {
            // The outer Box stacks the flags over the image box; Box aligns children to the
            // top-start by default, so the flags sit in that corner.
            Box {
                val (imageBoxSize, paddingSize) = measureImageBoxSize()
                // Clip comes before the background and padding after it, so the gray fill covers
                // the whole box while the image is inset by the measured padding.
                Box(
                    modifier = Modifier
                        .size(imageBoxSize)
                        .clip(roundedCorners8)
                        .background(ICLTokens.colors.imageColorBgGray, roundedCorners8)
                        .padding(paddingSize)
                        .melvovanId("product_cart_image_container"),
                ) {
                    // A new request is built on each recomposition, with
                    // CoilBgColorRemoveTransformation attached to every load. imageUrl is passed
                    // as given, even when null.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .transformations(CoilBgColorRemoveTransformation())
                            .build(),
                        contentDescription = "product_cart_image",
                        modifier = Modifier
                            .fillMaxSize()
                            .melvovanId("product_cart_image"),
                    )
                }
                // Values 1 and 2 draw a preset flag whose label comes from string resources and
                // whose background comes from a theme token. Any other value, including null,
                // draws no preset flag. flagTextColor applies to both presets.
                when (flagType) {
                    1 -> {
                        Text(
                            modifier = Modifier
                                .background(
                                    ICLTokens.colors.flagColorBgSpecial,
                                    RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp),
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .melvovanId("product_card_flag"),
                            text = stringResource(R.string.ids_lbl_flag_special),
                            color = flagTextColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodyTinyB,
                        )
                    }
                    2 -> {
                        Text(
                            modifier = Modifier
                                .background(
                                    ICLTokens.colors.flagColorBgTryIt,
                                    RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp),
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .melvovanId("product_card_flag"),
                            text = stringResource(R.string.ids_lbl_flag_trial_product),
                            color = flagTextColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodyTinyB,
                        )
                    }
                    else -> {}
                }
                // A custom flag is drawn only when flagText is non-blank and flagColor is
                // non-null. A blank text or a missing color skips it silently. It uses the same
                // shape, padding and test id as the presets.
                flagText?.takeIf { it.isNotBlank() }?.let { flagText ->
                    flagColor?.let { flagColor ->
                        Text(
                            modifier = Modifier
                                .background(
                                    flagColor,
                                    RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp),
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .melvovanId("product_card_flag"),
                            text = flagText,
                            color = flagTextColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodyTinyB,
                        )
                    }
                }
            }
        }

        // In the Row this column is measured after the image area, so fillMaxWidth takes the width
        // left after the image and the gap. Sections are spaced 4dp apart.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (titleContent != null) {
                titleContent()
            } else {
                // The brand line is omitted when blank. The name Text below is always composed,
                // with an empty string for a null name, so it still occupies one line of height.
                if (!brandName.isNullOrBlank()) {
                    Text(
                        modifier = Modifier.melvovanId("product_brand_name"),
                        text = brandName,
                        color = ICLTokens.colors.colorTextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ICLTokens.typography.bodyTiny,
                    )
                }
                Text(
                    modifier = Modifier.melvovanId("product_name"),
                    text = name ?: "",
                    color = ICLTokens.colors.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ICLTokens.typography.bodyDefault,
                )
            }
            if (ratingContent != null) {
                ratingContent()
            } else {
                // The rating row appears only when both score and review count are non-blank. For
                // example, "4.5" and "120" draw "4.5", a star icon and "(120)". The FlowRow lets
                // these items wrap onto a new line when the column is narrow.
                if (!ratingScore.isNullOrBlank() && !reviewCount.isNullOrBlank()) {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .melvovanId("product_card_rating_score"),
                            text = ratingScore,
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodyTinyB,
                        )
                        Image(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(16.dp)
                                .melvovanId("product_card_rating_star"),
                            painter = painterResource(ICLTokens.stars.full),
                            contentDescription = "product_card_rating_star",
                        )
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .melvovanId("product_card_review_count"),
                            text = "($reviewCount)",
                            color = ICLTokens.colors.colorTextSecondary,
                            style = ICLTokens.typography.bodyTiny,
                        )
                    }
                }
            }
            if (priceContent != null) {
                priceContent()
            } else {
                // Both prices are shown only when both are non-blank and differ. For example,
                // price "$8" with originalPrice "$10" draws "$8" in the flag color and "$10"
                // struck through. If both are "$10", the else branch draws a single "$10".
                if (!price.isNullOrBlank() && !originalPrice.isNullOrBlank() && price != originalPrice) {
                    FlowRow(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .melvovanId("product_card_price_container"),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        Text(
                            modifier = Modifier.melvovanId("product_card_list_price"),
                            text = price,
                            color = when (flagType) {
                                2 -> ICLTokens.colors.colorTextEmphasisTrial
                                1 -> ICLTokens.colors.colorTextErrorDiscount
                                else -> ICLTokens.colors.colorTextPrimary
                            },
                            style = ICLTokens.typography.titleH4,
                        )
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .melvovanId("product_card_original_price"),
                            text = originalPrice,
                            color = ICLTokens.colors.colorTextSecondary,
                            style = ICLTokens.typography.bodySmall.copy(
                                textDecoration = TextDecoration.LineThrough,
                            ),
                        )
                    }
                } else if (!price.isNullOrBlank() || !originalPrice.isNullOrBlank()) {
                    // Reached when at most one price is non-blank, or when both are equal. The
                    // price is preferred when non-blank; otherwise the non-blank originalPrice is
                    // shown. No color is set here, so the text takes whatever the style and
                    // surrounding content color provide.
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .melvovanId("product_card_list_price"),
                        text = price?.takeIf { it.isNotBlank() } ?: originalPrice ?: "",
                        style = ICLTokens.typography.titleH4,
                    )
                }
            }
            // The footer has no default layout: it is drawn only when supplied, between the price
            // section and the action section.
            if (footerContent != null) {
                footerContent()
            }
            if (actionContent != null) {
                actionContent()
            } else {
                // The default add-to-cart button appears only when no actionContent is given and
                // onAddToCart is non-null, so a card without a handler shows no button. The
                // trailing empty lambda passes no extra button content.
                if (onAddToCart != null) {
                    ICLTextButton(
                        text = stringResource(R.string.ids_btn_add),
                        modifier = Modifier.padding(top = 8.dp),
                        testId = melvovanId("product_card_add_to_cart"),
                        shape = roundedCorners6,
                        colors = ICLButtonColors.filledAtcColors,
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
                        onClick = onAddToCart,
                    ) {}
                }
            }
        }
    }
}

/**
 * With every parameter at its default, this shows the fallback layout: the gray image box with no
 * URL, no flags, no rating and no price, plus an empty name line.
 */
@Preview
@Composable
fun ProductCardPreview() {
    ICLTokenTheme {
        ProductCard(modifier = Modifier)
    }
}
