/*
 * Displays promo product cards. GWPPromoBanner shows a single full-width card when exactly one
 * product is given, and otherwise a horizontally scrolling row of fixed-width cards. Each card,
 * drawn by GWPPromoProduct, has three parts: a header with the discount message and an info icon,
 * a progress bar fed by the product's eligible subtotal ratio, and a row with the product image,
 * name, quantity and adjusted price. Tapping the info icon or the product row stores the product
 * in per-card state, which shows GWPToolTip until its dismiss callback clears that state.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gradientBackground
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.PromoProduct
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize
import com.melvovan.mobile.prepay.compose.common.rememberAutoDismissState
import kotlin.math.roundToInt

/**
 * The caller's modifier goes only on the outer Column. Each card builds its own padding, width,
 * clip and white rounded background.
 */
@Composable
fun GWPPromoBanner(modifier: Modifier, promoProducts: List<PromoProduct>) {
    Column(modifier = modifier) {
        // Only a list of exactly one item gets the full-width layout. An empty list falls through
        // to a LazyRow with no items. Three products give three 332dp cards spaced by spacingXs.
        if (promoProducts.size == 1) {
            val item = promoProducts.first()
                GWPPromoProduct(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .clip(roundedCorners8)
                        .background(ICLTokens.colors.colorBgWhite, roundedCorners8), promoProduct = item
                )
        } else {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
            ) {
                // Each key joins promoId and productId, so promo "P1" with product "42" gives
                // "P1_42". Compose requires keys to be unique within the row, so two entries with
                // the same pair would collide. The constant contentType lets every card reuse
                // compositions of the same kind.
                itemsIndexed(promoProducts,
                    key = { _, item ->
                        val promoId = item.promoId
                        "${promoId}_${item.productId}"
                    },
                    contentType = { _, _ ->
                        "GWPBanner"
                    }) { index, item ->
                        GWPPromoProduct(
                            modifier = Modifier
                                .width(332.dp)
                                .clip(roundedCorners8)
                                .background(ICLTokens.colors.colorBgWhite, roundedCorners8), promoProduct = item
                        )
                }
            }
        }
    }
}

/**
 * The tooltip state lives inside each card, so a tooltip opened from one card does not affect the
 * others.
 */
@Composable
fun GWPPromoProduct(modifier: Modifier, promoProduct: PromoProduct) {
    // A null value means no tooltip is showing. A non-null value is the product whose tooltip is
    // displayed.
    var tooltipProduct by rememberAutoDismissState<PromoProduct?>(null)
    // GWPToolTip is composed ahead of the card and stays while the state is non-null. Its callback
    // resets the state to null so the tooltip closes.
    tooltipProduct?.let {
        GWPToolTip(it) {
            tooltipProduct = null
        }
    }
    Column(modifier = modifier) {
        // The header fills the width with a white-to-green gradient at a 90f angle. Its bottom
        // padding is smaller than the other three sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .gradientBackground(
                    listOf(
                        ICLTokens.colors.colorBgWhite,
                        ICLTokens.colors.containerColorBgGreen
                    ),
                    90f
                )
                .padding(
                    start = ICLTokens.dimensions.spacingSm,
                    top = ICLTokens.dimensions.spacingSm,
                    end = ICLTokens.dimensions.spacingSm,
                    bottom = ICLTokens.dimensions.spacingXs,
                ), verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_vector_checkout_gwp_soild_gift),
                contentDescription = "gift",
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial),
                modifier = Modifier.size(16.dp),
            )

            // Using weight(1f, fill = false) lets the message take only the width it needs, so the
            // info icon sits right after short text. Long text is cut to one line with an
            // ellipsis. A null discountMessage shows as empty.
            AnnotatedHtmlText(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f, fill = false),
                text = promoProduct.discountMessage ?: "",
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = smallAutoTextSize,
            )

            Image(
                painter = painterResource(R.drawable.ic_icl_info),
                contentDescription = "info",
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary),
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp)
                    .clip(CircleShape)
                    .singleClickable {
                        // This guard keeps a tap from replacing the product while a tooltip is
                        // already open.
                        if (tooltipProduct == null) {
                            tooltipProduct = promoProduct
                        }
                    },
            )
        }


        // The ratio is read as a percentage and a null value becomes 0. For example, 45 becomes
        // 0.45 progress in the lambda below.
        val pctCompleted = promoProduct.eligibleSubtotalRatio ?: 0
        CartProgressBar(
            {
                // The progress value is passed as a lambda, so the bar reads it when it needs it
                // rather than as a fixed argument.
                pctCompleted / 100f
            },
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .melvovanId("promo_progress_bar")
        )

        val imageHorizontalPaddings = 12.dp
        // The density is read for its fontScale. At a scale of 1.3, 64 * 1.3 = 83.2, which rounds
        // to an 83dp image. The result is recalculated only when fontScale changes.
        val density = LocalDensity.current
        // Calculate the product image size based on the font scale.
        val imageSize = remember(density.fontScale) { (64 * density.fontScale).roundToInt() }

        // The whole product row is tappable and opens the same tooltip as the info icon, using the
        // same null guard.
        Row(
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .padding(imageHorizontalPaddings)
                .fillMaxWidth()
                .singleClickable {
                    if (tooltipProduct == null) {
                        tooltipProduct = promoProduct
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        ) {

            ImageComponent(
                modifier = Modifier
                    .size(imageSize.dp),
                imageUrl = promoProduct.frontImg,
                tag = melvovanId("gift_product_image"),
            )

            // Giving the text column the same height as the image makes SpaceBetween pin the name
            // to the top edge of the image and the quantity and price row to its bottom edge.
            Column(
                Modifier
                    .height(imageSize.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Brand and display name are joined with ", " and any null or blank value is
                // skipped. Brand "Acme" with a blank display name gives "Acme". If both are blank
                // the text is empty.
                CartText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .melvovanId("gift_product_name"),
                    text = listOfNotNull(
                        promoProduct.brandName.takeIf { !it.isNullOrBlank() },
                        promoProduct.displayName.takeIf { !it.isNullOrBlank() },
                    ).joinToString(", "),
                    style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextPrimary).withoutLineHeight(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The quantity label is always the fixed text "x1" and does not depend on the
                    // product.
                    CartText(
                        modifier = Modifier.melvovanId("gift_quantity"),
                        text = "x1",
                        style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary).withoutLineHeight()
                    )

                    // The weight and End alignment push the price to the right edge of the row. A
                    // null adjustedTotal shows as empty text.
                    CartText(
                        modifier = Modifier
                            .weight(1f)
                            .melvovanId("gift_discount_price"),
                        text = promoProduct.adjustedTotal ?: "",
                        style = ICLTokens.typography.bodyTinyB.copy(color = ICLTokens.colors.colorTextPrimary),
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}
