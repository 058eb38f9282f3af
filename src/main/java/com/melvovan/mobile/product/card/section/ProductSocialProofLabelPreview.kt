/*
 * Previews ProductSocialProofLabel in light and dark themes with two sample texts, each in its own
 * wrapper. The second text is longer, for checking the single-line truncation.
 */
package com.melvovan.mobile.product.card.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.melvovan.mobile.product.card.CardPreviewContainer

@PreviewLightDark
@Composable
private fun ProductSocialProofLabelPreview() {
    CardPreviewContainer {
        Preview("Product social proof") {
            ProductPreviewWrapper {
                ProductSocialProofLabel(text = "9 people had this in their cart this week")
            }
            ProductPreviewWrapper {
                ProductSocialProofLabel(text = "Only clip from episode 2 illustrates this concept")
            }
        }
    }
}
