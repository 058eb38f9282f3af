/*
 * Renders cart promotion banners with Jetpack Compose. GWPPromoBanner chooses the layout from the
 * number of products: exactly one gets a full-width card, and any other count goes into a
 * horizontally scrolling row of fixed-width cards. Each card comes from GWPPromoProduct, which
 * keeps its own tooltip state. Tapping the info icon or the product row stores the product there,
 * which shows GWPToolTip, and the tooltip's dismiss callback clears it. A card stacks a gradient
 * header with the discount message, a progress bar and a product row with image, names, quantity
 * and adjusted total.
 */
package com.melvovan.mobile.prepay.carticl.gwp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gradientBackground
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartNewColorTokens
import com.melvovan.mobile.prepay.carticl.gwp.model.PromoProduct
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize
import com.melvovan.mobile.prepay.compose.theme.LocalCartImageLoader
import androidx.compose.runtime.Composable
import kotlin.math.roundToInt

@Composable
fun GWPPromoBanner(
    modifier: Modifier,
    promoProducts: List<PromoProduct>,
) {
    // The caller's modifier applies only to this outer Column. An empty list falls into the else
    // branch and yields a LazyRow with no items.
    Column(modifier) {
        if (promoProducts.size == 1) {
            // The single card pads itself by 8dp on each side, which matches the LazyRow's
            // contentPadding so both layouts line up with the same edges.
            GWPPromoProduct(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .clip(roundedCorners8)
                    .background(
                        color = ICLTokens.colors.colorBgWhite,
                        shape = roundedCorners8
                    ),
                promoProduct = promoProducts.first()
            )
        } else {
            // List
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each key joins promoId and productId, so a card keeps its state when the list
                // changes. Two entries with the same pair would make duplicate keys, which LazyRow
                // rejects at runtime. The single shared contentType lets every card reuse the same
                // composition slot.
                itemsIndexed(
                    items = promoProducts,
                    key = { _, item -> "${item.promoId}_${item.productId}" },
                    contentType = { _, _ -> "GWPBanner" }
                ) { _, promoProduct ->
                    GWPPromoProduct(
                        modifier = Modifier
                            .width(332.dp)
                            .clip(roundedCorners8)
                            .background(
                                color = ICLTokens.colors.colorBgWhite,
                                shape = roundedCorners8
                            ),
                        promoProduct
                    )
                }
            }
        }
    }
}

@Composable
fun GWPPromoProduct(
    modifier: Modifier,
    promoProduct: PromoProduct
) {
    // Tooltip state is remembered per card, and null means no tooltip. Storing the product rather
    // than a flag hands GWPToolTip the data it displays.
    val showTooltipInfo = remember { mutableStateOf<PromoProduct?>(null) }
    showTooltipInfo.value?.let {
        // The dismiss lambda resets the state to null, which removes the tooltip on the next
        // recomposition.
        GWPToolTip(it) {
            showTooltipInfo.value = null
        }
    }
    Column(modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .gradientBackground(
                    colors = listOf(
                        ICLTokens.colors.colorBgWhite,
                        ICLTokens.colors.containerColorBgGreen,
                    ),
                    90f
                )
                .padding(
                    start = ICLTokens.dimensions.spacingSm,
                    top = ICLTokens.dimensions.spacingSm,
                    end = ICLTokens.dimensions.spacingSm,
                    bottom = ICLTokens.dimensions.spacingXs
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The gift icon is tinted from the theme, so the drawable's own colour does not show.
            Image(
                painter = painterResource(R.drawable.ic_vector_checkout_gwp_soild_gift),
                contentDescription = "gift",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
            )
            // A null discountMessage renders as empty text. weight(1f, false) lets the message
            // shrink and ellipsize on one line without filling the row, so the info icon sits
            // right after the text instead of at the far edge.
            AnnotatedHtmlText(
                text = promoProduct.discountMessage ?: "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f, false),
                color = ICLTokens.colors.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = smallAutoTextSize,
                style = ICLTokens.typography.bodySmall,
            )
            Image(
                painter = painterResource(R.drawable.ic_icl_info),
                contentDescription = "info",
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp)
                    .clip(CircleShape)
                    .singleClickable {
                        // The tooltip state is set only when it is currently null, so extra taps
                        // while a tooltip is open do not replace it.
                        showTooltipInfo.value ?: let {
                            showTooltipInfo.value = promoProduct
                        }
                    },
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
            )
        }
        // The ratio is read as a percentage and scaled to a fraction, so 45 gives 0.45 and null
        // gives 0.
        val progress = promoProduct.eligibleSubtotalRatio ?: 0
        // The bar's fill comes from a lambda that returns the fraction computed above.
        CartProgressBar(
            provider = { progress / 100f },
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .height(8.dp)
                .melvovanId("promo_progress_bar"),
            brush = ICLTokens.colors.colorPrimary,
            progressBackgroundColor = CartNewColorTokens.progressBarBackgroundColor,
        )
        // Product Banner
        val density = LocalDensity.current
        // The image box grows with the user's font scale so it keeps pace with the text beside it.
        // For example, fontScale 1.3 gives 64 × 1.3 = 83.2, which rounds to 83dp. The value is
        // recomputed only when fontScale changes.
        val iconSize = remember(density.fontScale) { (64 * density.fontScale).roundToInt() }
        // The whole product row opens the same tooltip as the info icon, using the same rule that
        // it opens only when no tooltip is showing.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()
                .singleClickable {
                    showTooltipInfo.value ?: let {
                        showTooltipInfo.value = promoProduct
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // An image loader supplied through the cart composition local is used if present;
            // otherwise the app-wide loader for this context is used.
            val loader = LocalCartImageLoader.current ?: AppImageLoader.get(LocalContext.current)
            // The same gray fill serves as placeholder while loading and as the error image, so a
            // failed load looks like an empty box.
            AsyncImage(
                promoProduct.frontImg,
                contentDescription = promoProduct.displayName,
                imageLoader = loader,
                modifier = Modifier
                    .size(iconSize.dp)
                    .clip(roundedCorners6)
                    .background(Color.White, roundedCorners6)
                    .padding(4.dp)
                    .melvovanId("gift_product_image"),
                placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                error = ColorPainter(colorResource(R.color.compose_gray))
            )

            // Fixing the Column's height to the image size lets SpaceBetween pin the name to the
            // top and the quantity and price to the bottom, level with the image edges.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.height(iconSize.dp)
            ) {
                // Blank names become null so listOfNotNull drops them and the join leaves no stray
                // comma. For example, brand "A" with a blank display name gives "A", and both
                // blank gives an empty string.
                val brandName = promoProduct.brandName.orEmpty().takeIf { it.isNotBlank() }
                val displayName = promoProduct.displayName.orEmpty().takeIf { it.isNotBlank() }
                CartText(
                    text = listOfNotNull(
                        brandName, displayName
                    ).joinToString(", "),
                    modifier = Modifier
                        .fillMaxWidth()
                        .melvovanId("gift_product_name"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextPrimary).withoutLineHeight()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The quantity label is always the literal "x1" for every gift.
                    CartText(
                        text = "x1",
                        modifier = Modifier.melvovanId("gift_quantity"),
                        style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary).withoutLineHeight()
                    )
                    // A null adjustedTotal shows as empty. weight(1f) with end alignment pushes
                    // the price to the row's right edge.
                    CartText(
                        text = promoProduct.adjustedTotal ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .melvovanId("gift_discount_price"),
                        style = ICLTokens.typography.bodyTinyB.copy(color = ICLTokens.colors.colorTextPrimary).withoutLineHeight(),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}
