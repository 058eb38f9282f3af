/*
 * Shows the customs problems of an order as stacked info boxes spaced 8dp apart, with the error
 * box above the warning box. Each message is passed through toSpannedString, trimmed and turned
 * back into a plain String before display. A null model, a null message or a message that is blank
 * after trimming draws no box for that slot, so the Column can end up empty.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLInfoBox2
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel

@Composable
internal fun CheckoutCustomsInfoWarningErrorSection(model: CustomsInfoSectionModel?) {

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        model?.errorMessage?.toSpannedString()
            ?.trim()
            ?.toString()
            ?.takeIf {
                // Whitespace-only messages are dropped here, so no empty red box is shown.
                it.isNotBlank()
            }?.let { err ->
                ICLInfoBox2(
                    err.trim().toString(), type = InfoBoxType.ERROR,
                    style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
                )
            }
        // The warning goes through the same chain as the error and is emitted second, so it always
        // sits below any error box.
        model?.warning?.toSpannedString()?.trim()?.toString()?.takeIf {
            it.isNotBlank()
        }?.let { warn ->
            ICLInfoBox2(
                warn, type = InfoBoxType.WARNING,
                style = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
            )
        }
    }
}
