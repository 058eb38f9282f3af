/*
 * Draws one row of a brand filter list: a checkbox that is checked when the brand's id is in a
 * shared selection set, followed by the brand name. The caller owns the selection as a
 * MutableState, so writing a new set into it recomposes every row that reads it. Rows are looked
 * up by index into the brands list, so the index must be in range.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.Brand

internal class BrandListItem(
    private val brands: List<Brand>,
    private val selected: MutableState<Set<String>>
) {
    @Composable
    operator fun invoke(thisItems: LazyItemScope, index: Int) {
        Row(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked state is read from the set, not stored per row. The new checked value
            // that the checkbox passes is ignored, and the toggle decides from set membership
            // alone.
            Checkbox(
                checked = selected.value.contains(brands[index].id),
                colors = CheckboxDefaults.colors(
                    checkedColor = primaryGreen,
                    checkmarkColor = colorResource(id = R.color.SelectionColorBgIndicator),
                    uncheckedColor = colorResource(id = R.color.SelectionColorBorder)
                ),
                onCheckedChange = { _ ->
                    // Toggles the brand based on the current selection
                    val id = brands[index].id
                    selected.value =
                        if (selected.value.contains(id)) {
                            // Removal builds a new set rather than changing the old one. For
                            // example, tapping brand b while the selection is {a, b} stores {a}.
                            selected.value - id
                        } else {
                            // Adding also builds a new set. Assigning that fresh value to the
                            // state is what lets readers see the change.
                            selected.value + id
                        }
                }
            )
            // The label uses the same index, so it always names the brand that the checkbox
            // controls.
            ICLText(
                text = brands[index].name,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp
                )
            )
        }
    }
}
