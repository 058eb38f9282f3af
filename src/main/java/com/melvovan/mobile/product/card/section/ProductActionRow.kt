package com.melvovan.mobile.product.card.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.card.model.ActionUiState
import com.melvovan.mobile.product.card.model.ProductActionType

// Action row of the compact product card (notify me, view similar), written from its caller.
/**
 * The [action]'s button (its registered label once a notify-me is registered, which cannot be
 * tapped again) calling [onClick], and a non-blank [footerLabel] under it.
 */
@Composable
fun ProductActionRow(
    action: ActionUiState,
    footerLabel: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
    ) {
        ICLTextButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().testTag("productCardV2_action"),
            enabled = action.type != ProductActionType.NotifyMeRegistered,
            text = if (action.type == ProductActionType.NotifyMeRegistered) action.labelRegistered else action.label,
        )
        if (footerLabel.isNotBlank()) {
            Text(text = footerLabel, style = MelvovanTheme.typography.bodyTiny, color = MelvovanTheme.colors.textSecondary)
        }
    }
}
