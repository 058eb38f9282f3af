/*
 * Lets the user tick price options in a draggable sheet and returns the full option list with
 * updated flags. Visibility is held in the caller's showOptionPrice state; the pending ticks live
 * in a snapshot list kept parallel to prices by index. Only Apply copies those ticks back into
 * PriceItem values, so closing the sheet any other way leaves the caller's data untouched.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

/**
 * Price filter sheet, shown while [showOptionPrice] is true. Ticks are kept locally until Apply,
 * which passes every price with its new selection to [onApplyClicked] and closes the sheet;
 * dismissing closes it without applying.
 */
@Composable
internal fun PriceSelector(
    prices: List<PriceItem>,
    showOptionPrice: MutableState<Boolean>,
    productCount: Int,
    onApplyClicked: (List<PriceItem>) -> Unit,
) {
    // Returning before remember means a hidden sheet drops its tick list, so unapplied ticks are
    // lost and the next opening starts again from each price's isSelected.
    if (!showOptionPrice.value) return
    // Keyed on prices, so a new list resets the ticks; entry i mirrors prices[i], e.g. [A
    // selected, B not] gives [true, false].
    val selections = remember(prices) { prices.map { it.isSelected }.toMutableStateList() }
    // Dismiss and back only clear the flag and never call onApplyClicked.
    DraggableBottomSheet(
        title = stringResource(R.string.ids_lbl_price),
        onDismiss = { showOptionPrice.value = false },
        onBack = { showOptionPrice.value = false },
    ) {
        // Tapping the row or the checkbox changes the same entry, so either one can toggle an
        // option.
        prices.forEachIndexed { index, price ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selections[index] = !selections[index] }
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .tag("priceOption", index),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = selections[index],
                    onCheckedChange = { selections[index] = it },
                )
                // A non-null count is appended, e.g. "Under $10 (12)"; a null count shows the name
                // alone.
                ICLText(
                    text = if (price.count != null) "${price.name} (${price.count})" else price.name,
                    style = ICLTokens.typography.bodyDefault,
                )
            }
        }
        // The label shows the productCount passed in, e.g. "Apply (40)", and is not recalculated
        // from the current ticks. On click the copied list is handed over first and the sheet is
        // closed after.
        ICLFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .tag("applyPrice"),
            text = "${stringResource(R.string.ids_btn_apply)} ($productCount)",
            onClick = {
                onApplyClicked(prices.mapIndexed { index, price -> price.copy(isSelected = selections[index]) })
                showOptionPrice.value = false
            },
        )
    }
}
