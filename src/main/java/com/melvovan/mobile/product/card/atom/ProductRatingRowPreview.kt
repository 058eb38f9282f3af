/*
 * Preview that stacks two ProductRatingRow samples in a padded column inside the shared card
 * preview container.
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
 * The private preview is only reached by the preview tooling, hence the suppression.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview(name = "ProductRatingRow", showBackground = true)
private fun ProductRatingRowPreview() =
    CardPreviewContainer {
        Column(
            modifier = Modifier.padding(MelvovanTheme.measures.spacingMd),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd),
        ) {
            // A three-digit count shows how the locale formatting treats larger numbers.
            ProductRatingRow(rating = 4.6, reviewCount = 379)
            // A whole-number rating shows the trailing ".0" produced by the Double's text form.
            ProductRatingRow(rating = 5.0, reviewCount = 7)
        }
    }
