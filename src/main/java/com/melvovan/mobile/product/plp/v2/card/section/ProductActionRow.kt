package com.melvovan.mobile.product.plp.v2.card.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.atom.ProductSponsoredLabel
import com.melvovan.mobile.product.plp.v2.card.model.ActionUiState
import com.melvovan.mobile.product.plp.v2.card.model.ProductActionType

// Action row of the V2 product card: its action button and footer label, written from its caller.
/**
 * The add-to-cart actions go to [onAddToCartClick] and show [isAddingToCart] as loading; notify-me
 * and view-similar go to [onFooterClick]. A registered notify-me shows its registered label, and
 * it and the disabled add-to-cart cannot be tapped. A non-blank [actionLabelOverride] is shown as
 * the footer under the button. Without an action only the footer is drawn.
 */
@Composable
fun ProductActionRow(
    action: ActionUiState?,
    actionLabelOverride: String,
    isAddingToCart: Boolean,
    onAddToCartClick: () -> Unit,
    onFooterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
    ) {
        if (action != null) {
            val isAddToCart = action.type == ProductActionType.AddToCart ||
                action.type == ProductActionType.AddToCartDisabled
            ICLTextButton(
                onClick = if (isAddToCart) onAddToCartClick else onFooterClick,
                modifier = Modifier.fillMaxWidth().testTag("productCardV2_action"),
                isLoading = isAddToCart && isAddingToCart,
                enabled = action.type != ProductActionType.AddToCartDisabled &&
                    action.type != ProductActionType.NotifyMeRegistered,
                text = if (action.type == ProductActionType.NotifyMeRegistered) action.labelRegistered else action.label,
            )
        }
        if (actionLabelOverride.isNotBlank()) {
            ProductSponsoredLabel(
                modifier = Modifier.clickable(onClick = onFooterClick),
                text = actionLabelOverride,
            )
        }
    }
}
