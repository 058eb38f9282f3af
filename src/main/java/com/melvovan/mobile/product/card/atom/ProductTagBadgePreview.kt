/*
 * Preview of ProductTagBadge in four states stacked in a padded column: two flags with only a
 * category, one that also sets a friendly name, and a null flag.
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
import com.melvovan.mobile.product.card.model.CardFlagUiState

@Suppress("UnusedPrivateMember")
@Composable
@Preview(name = "ProductTagBadge", showBackground = true)
private fun ProductTagBadgePreview() =
    CardPreviewContainer {
        Column(
            modifier = Modifier.padding(MelvovanTheme.spaceHorizontalMd),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spaceSm),
        ) {
            // Category-only flags show the badge without a friendly name.
            ProductTagBadge(flag = CardFlagUiState(category = "new:New item"))
            ProductTagBadge(flag = CardFlagUiState(category = "sale:Sale item"))
            // Sets friendlyName alongside the category, so both fields reach ProductFlag.
            ProductTagBadge(
                flag =
                    CardFlagUiState(
                        category = "ugcSpotlight:Customers review this product as",
                        friendlyName = "Gentle",
                    ),
            )
            // ProductTagBadge returns before emitting anything for null, so the column lays out
            // only three badges and adds no gap for this entry.
            ProductTagBadge(flag = null) // renders nothing
        }
    }
