package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
 * A composable row that allows the user to select all checkboxes in the cart.
 *
 * This composable displays a row with a checkbox icon and an "all" label. When clicked, it toggles all checkboxes in the cart
 * by dispatching a `ToggleAllCheckBox` action to the provided [ActionHandler].
 *
 * @property batchIcon The icon resource for the checkbox, or -1 to render nothing.
 * @property handler Handles actions such as toggling all checkboxes.
 *
 * @invoke Renders the "Select All" row in the UI and handles the checkbox toggle action when clicked.
 *
 */
class SelectAllRow(private val batchIcon: Int,private val handler: ActionHandler) :@Composable () -> Unit {
    @Composable
    override fun invoke() {
        // -1 marks "no icon": the whole row, label and click target included, is left out rather
        // than drawn without an image.
        if (batchIcon != -1) {
            // The whole row is the click target, so tapping the label toggles just like tapping
            // the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(handler) { ToggleAllCheckBoxAction(handler) })
                    .melvovanId("select_all_button"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // batchIcon must be a valid drawable id whenever it is not -1, since it is passed
                // straight to painterResource.
                Image(
                    painter = painterResource(id = batchIcon),
                    contentDescription = "checkbox",
                    modifier = Modifier.size(24.dp)
                )
                // The label stays on one line; autoSize shrinks the text first, and the ellipsis
                // covers whatever still does not fit.
                CartText(
                    text = stringResource(R.string.ids_lbl_all),
                    style = ICLTokens.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = ICLTokens.colors.colorTextPrimary,
                    autoSize = smallAutoTextSize
                )
            }
        }
    }
}
