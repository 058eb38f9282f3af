/*
 * Renders an alternative-product section on the product detail page from the shared PDP context
 * state. It reads the context's state flow with lifecycle awareness, converts the state's
 * alternative item into a product, and lays out a title, a clickable horizontal product card and
 * dividers in a padded column. Tapping the card dispatches an OpenPdp intent back through the same
 * context. Nothing is drawn when the context, the alternative product, its item or the converted
 * product is missing.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.pdp.helper.unbuyableCategory
import com.melvovan.mobile.product.pdp.model.toProduct

@Composable
fun AlternativeOptionLayout(modifier: Modifier = Modifier) {
    // With no PDP context provided, the composable emits nothing and returns before any state
    // collection.
    val context = localPdpContextStore.current ?: return
    val stateFlow = context.state
    // Collecting with lifecycle awareness stops updates while the lifecycle is below started, and
    // any new state value triggers recomposition of this section.
    val state = stateFlow.collectAsStateWithLifecycle()
    if (state.value.alternativeProduct == null) {
        return
    }
    val alternativeProduct = state.value.alternativeProduct
    // Returns early, drawing nothing, if the item is null or its conversion to a product yields
    // null; after this, product is non-null for the rest of the layout.
    val product = alternativeProduct?.item?.toProduct() ?: return
    Column(
        modifier = modifier.padding(horizontal = size.spaceMd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top divider appears only when the state has no out-of-stock info, so the section is
        // visually separated from the content above only in that case.
        if (state.value.outOfStock == null) {
            HorizontalDivider(
                color = iclColors.progressBar
            )
        }
        ICLText(
            text = alternativeProduct.title.orEmpty(),
            modifier = Modifier.padding(vertical = size.spaceMd),
            textColor = productResources.textColor,
            fontSize = FontSize.titleMd,
            fontWeight = FontWeight.Bold
        )
        // Opens the alternative product only when the current one is unbuyable
        val onClick: () -> Unit = remember(state, product, context) {
            {
                // Each step of this chain must be non-null or the click does nothing: the
                // out-of-stock type, its unbuyable category and the product id; the category is
                // embedded in the label, for example a category X gives "X pdp alternative
                // option".
                state.value.outOfStock?.type?.let {
                    it.unbuyableCategory()?.let {
                        product.productId?.let { productId ->
                            context?.dispatchEvent(
                                PdpInteractionIntent.OpenPdp(
                                    productId,
                                    1,
                                    "$it pdp alternative option",
                                    false
                                )
                            )
                        }
                    }
                }
            }
        }

        // Missing rating count and rating fall back to 0 and 0.0, so the card always receives
        // numeric values; the image slot switches on the dark-mode flag between the plain ICL
        // image and a 128 dp rounded, backgrounded product image.
        ProductHorizontalCard(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = onClick
                ),
            state = ICLState.DEFAULT,
            price = product.discountType,
            priceType = product.discountDisplayType,
            priceText = product.listPrice,
            strikePriceText = product.discountedPrice,
            salePrice = product.salesDiscountPercentage,
            badgeText = product.discountMessage,
            isSale = product.isInCartDiscount,
            title = product.displayName,
            imageUrl = product.imageUrl,
            reviewCount = product.ratingCount ?: 0,
            rating = product.rating ?: 0.0,
            imageContent = {
                if (Config.isDarkMode().value)
                    ICLImage(imageUrl = product.imageUrl ?: "", size = ImageSize.Middle, state = ICLState.DEFAULT)
                else
                    ProductImageView(
                        imageUrl = product.imageUrl ?: "",
                        modifier = Modifier
                            .size(size = 128.dp)
                            .background(
                                color = productResources.bowBackground,
                                shape = roundedCorners4
                            )
                            .padding(size.spaceXxs)
                    )
            }
        )
        // This bottom divider is drawn unconditionally, unlike the top one, so the section always
        // ends with a separator.
        HorizontalDivider(
            modifier =
            Modifier
                .padding(top = ICLTokens.dimensions.spacingMd),
            color = iclColors.progressBar
        )
    }
}
