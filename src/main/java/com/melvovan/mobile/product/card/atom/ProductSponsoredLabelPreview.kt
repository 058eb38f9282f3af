/*
 * Preview showing ProductSponsoredLabel with its default text inside the shared card preview
 * container.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.card.CardPreviewContainer

/**
 * Suppressed because only the preview tooling calls this private function.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview(name = "ProductSponsoredLabel", showBackground = true)
private fun ProductSponsoredLabelPreview() =
    CardPreviewContainer {
        // With a single child the spacing has nothing to separate; only the padding is visible.
        Column(
            modifier = Modifier.padding(MelvovanTheme.measures.spacingMd),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        ) {
            // No arguments, so the default label text is rendered.
            ProductSponsoredLabel()
        }
    }
