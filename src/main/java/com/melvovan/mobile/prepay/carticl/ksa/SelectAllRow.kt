/*
 * Draws a full-width "All" row made of an icon image and a one-line label. Tapping anywhere on the
 * row dispatches the toggle-all intent through a ToggleAllAction. The caller picks the drawable,
 * so the row's checked or unchecked look comes entirely from batchIcon.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.smallAutoTextSize

/**
 * batchIcon is a drawable resource id, with -1 reserved for no row.
 */
class SelectAllRow(
    private val batchIcon: Int,
    private val handler: ActionHandler
) {

    // Shown only when a batch icon is set (-1 means none)
    @Composable
    operator fun invoke() {
        // When batchIcon is -1, nothing is emitted at all, so the row takes no space.
        if (batchIcon != -1) {
            // Keying remember on handler keeps the same click object across recompositions. A new
            // one is created only when the handler instance changes.
            val onToggleAll = remember(handler) { ToggleAllAction(handler) }
            // clickable sits on the Row, so the image and the label share one tap target, tagged
            // with the select_all_button id.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onToggleAll)
                    .melvovanId("select_all_button"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content description is the fixed text "checkbox" whatever the icon shows.
                Image(
                    painterResource(id = batchIcon),
                    contentDescription = "checkbox",
                    modifier = Modifier.size(24.dp)
                )
                // maxLines 1 with Ellipsis truncates a long label instead of wrapping it.
                CartText(
                    text = stringResource(R.string.ids_lbl_all),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    autoSize = smallAutoTextSize
                )
            }
        }
    }
}
