/*
 * Shows a tooltip popup whose text comes from the tooltip's arguments and dismisses the tooltip
 * when the popup closes.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.compose.ui.TooltipPopup

internal class PDPITestTooltipContent(
    private val tooltip: PDPITestTooltip,
) {

    @Composable
    fun Content() {
        TooltipPopup(
            message = tooltip.arguments?.getString("message").orEmpty(),
            title = tooltip.arguments?.getString("title") ?: "iTested",
            isHtmlEnabled = tooltip.arguments?.getBoolean("isHtml") == true,
            onDismiss = {
                tooltip.dismiss()
            }
        )
    }

}
