/*
 * Shows a card flag through ProductFlag, or nothing when no flag state is given. Ranking flags are
 * drawn where they are placed and have no border. Other flags get a translucent white border and
 * are shifted one dp up and to the left.
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer
import com.melvovan.mobile.product.plp.v2.card.model.CardFlagUiState

/**
 * The value is negative, so the offset moves the flag up and to the left rather than down and
 * right.
 */
private val FLAG_BORDER_OFFSET = (-1).dp

@Composable
fun ProductTagBadge(
    state: CardFlagUiState?,
    modifier: Modifier = Modifier,
    onClick: ((CardFlagUiState) -> Unit)? = null,
) {
    // A null state returns before anything is composed, so no flag and no click handler appear.
    val currentState = state ?: return
    val inner = if (currentState.isRanking) {
        modifier
    } else {
        modifier.offset(x = FLAG_BORDER_OFFSET, y = FLAG_BORDER_OFFSET)
    }

    // The info click always passes the non-null state; when onClick is null the lambda does
    // nothing.
    ProductFlag(
        flag = currentState,
        modifier = inner,
        borderColor = if (currentState.isRanking) null else Primitives.alphaWhite500,
        onInfoClick = { onClick?.invoke(currentState) },
    )
}

@Preview
@Composable
private fun ProductTagBadgePreview() {
    CardPreviewContainer {
        ProductTagBadge(state = null)
    }
}
