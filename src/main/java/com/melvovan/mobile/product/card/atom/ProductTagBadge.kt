package com.melvovan.mobile.product.card.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.product.card.model.CardFlagUiState

/**
 * Thin wrapper that renders a [CardFlagUiState] as a [ProductFlag]; renders nothing for null.
 */
@Composable
public fun ProductTagBadge(
    flag: CardFlagUiState?,
    modifier: Modifier = Modifier,
) {
    // Null yields no composition, so callers can pass an optional flag without a branch of their
    // own.
    if (flag == null) return
    ProductFlag(flag = flag, modifier = modifier)
}
