/*
 * Draws a row of filter chips from a shared Compose state holding the loaded filter list, and
 * passes each tapped filter to the callback. Nothing is drawn unless the state is a success
 * carrying a non-empty list.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.Chips
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.Filter

@Composable
fun PromotionFilterSection(
    sectionState: MutableState<DataState<List<Filter>?>>,
    cb: (Filter) -> Unit,
) {
    // A state that is not Success, or a Success whose list is null, returns before anything is
    // drawn.
    val categories = (sectionState.value as? DataState.Success)?.data ?: return
    // An empty list also draws nothing.
    if (sectionState.value is DataState.Error || categories.isEmpty()) return
    Chips(
        modifier = Modifier
            .fillMaxSize()
            .setMargins(Margins(0, 0, 16, 0)),
        chips = categories,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        cornerRadius = 10.dp,
        textSize = 14.sp,
        chipName = { it.label + " (${it.count})" },
        onItemClickAction = cb
    )
}
