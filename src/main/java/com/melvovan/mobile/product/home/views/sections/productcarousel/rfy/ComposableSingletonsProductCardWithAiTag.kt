/*
 * Three fixed preview lambdas each render ProductCardWithAiTag with sample text and pass a sibling
 * lambda, which draws PreviewCardStandIn, as its card content. The sibling is referenced inside
 * the outer lambda's body, so it is read only when the preview composes, after the whole object
 * has been initialized.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ProductCardWithAiTagKt` {
    /**
     * TopTag placement with both a name and a description filled in.
     */
    internal val `lambda$-1694127396`: @Composable () -> Unit = {
        ProductCardWithAiTag(
            name = "Calm mind",
            typeOfTime = "Boosts alpha brain waves to quiet your mind",
            highlightPlacement = RfyHighlightPlacement.TopTag,
            cardContent = `lambda$377733277`,
        )
    }

    internal val `lambda$377733277`: @Composable () -> Unit = {
        PreviewCardStandIn()
    }

    /**
     * Same text as the TopTag preview, so any visual difference comes only from the InsideCallout
     * placement.
     */
    internal val `lambda$-1634906659`: @Composable () -> Unit = {
        ProductCardWithAiTag(
            name = "Calm mind",
            typeOfTime = "Boosts alpha brain waves to quiet your mind",
            highlightPlacement = RfyHighlightPlacement.InsideCallout,
            cardContent = `lambda$436954014`,
        )
    }

    internal val `lambda$436954014`: @Composable () -> Unit = {
        PreviewCardStandIn()
    }

    internal val `lambda$-969256264`: @Composable () -> Unit = {
        // No title and a blank description
        ProductCardWithAiTag(
            name = null,
            typeOfTime = " ",
            highlightPlacement = RfyHighlightPlacement.TopTag,
            cardContent = `lambda$-392647273`,
        )
    }

    internal val `lambda$-392647273`: @Composable () -> Unit = {
        PreviewCardStandIn()
    }
}
