/*
 * Lays out a brands button's row content inside the caller's RowScope, left to right: a green tick
 * icon, a label made of a string resource followed by the number of selected brands in
 * parentheses, and a green right-arrow icon.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.R

internal class BrandsTextButtonContent(
    private val selectedBrands: Set<String>
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = painterResource(id = R.drawable.icon_tick_green),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        // The count is the set's size, so a brand appears once however it was added; with two
        // brands selected the label ends in "(2)".
        Text(
            text = stringResource(R.string.ids_lbl_brands) + "(" + selectedBrands.size + ")",
            modifier = Modifier
        )
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_right_green),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
    }
}
