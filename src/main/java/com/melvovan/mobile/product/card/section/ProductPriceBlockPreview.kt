/*
 * Renders light and dark previews of ProductPriceBlock for each row of a fixed table of price
 * states, so the variants can be compared in one view. Each row pairs a caption with a PriceState
 * and its promotions. The preview walks the rows in list order and gives each row its own labelled
 * wrapper.
 */
package com.melvovan.mobile.product.card.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.melvovan.mobile.product.card.CardPreviewContainer
import com.melvovan.mobile.product.card.model.CardFlagUiState
import com.melvovan.mobile.product.card.model.PriceState
import com.melvovan.mobile.product.card.model.PromotionUiState

/**
 * Each row is (caption, price state, promotions), and list order is preview order. The first two
 * rows show either a price or the see-price-in-cart text. The third sets all deal fields together.
 * The last two rows add promotions, one of them with a badge.
 */
private val pricePermutations: List<Triple<String, PriceState, List<PromotionUiState>>> = listOf(
    Triple("Basic", PriceState(mainPrice = "\$27.97", perServingText = "(\$0.31/serving)"), emptyList()),
    Triple("See price in cart", PriceState(seePriceInCartText = "See price in cart"), emptyList()),
    Triple(
        "Deal + discount",
        PriceState(
            dealFlag = CardFlagUiState(text = "Deal", backgroundColor = Color.White, borderColor = Color(0xFFD82F15)),
            mainPrice = "\$10.81",
            discountedPriceColor = Color(0xFFD82F15),
            perServingText = "(\$0.90/serving)",
            strikeOriginalPrice = "\$12.01",
            percentageOff = "10% off",
        ),
        emptyList(),
    ),
    Triple("Save in cart", PriceState(mainPrice = "\$27.00"), listOf(PromotionUiState(text = "Save 20% in cart"))),
    Triple(
        "BOGO",
        PriceState(mainPrice = "\$11.61", perServingText = "(\$0.39/serving)"),
        listOf(PromotionUiState(text = "Buy One, Get One Free", badgeText = "BOGO")),
    ),
)

@PreviewLightDark
@Composable
private fun ProductPriceBlockPreview() {
    CardPreviewContainer {
        Preview("Product price permutations") {
            // The destructuring follows Triple order, so the caption becomes the wrapper label and
            // only the state and promotions reach ProductPriceBlock.
            for ((label, state, promos) in pricePermutations) {
                ProductPriceBlockPreviewWrapper(label) {
                    ProductPriceBlock(state = state, promotions = promos)
                }
            }
        }
    }
}
