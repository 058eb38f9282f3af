package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.previewOfIProductCardInterfaceEx

// Preview of two unavailable item sections stacked in a column.
@Preview(showBackground = true)
@Composable
fun UnavailableItemSectionPreview() {
    // Both sections reuse one shared preview item, so this shows stacking only, not how different
    // products render.
    val previewItem = previewOfIProductCardInterfaceEx
    // Start and Top are Column's defaults.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Both stay unselected, so no selected state is previewed.
        UnavailableItemSection(previewItem, isSelected = false)
        UnavailableItemSection(previewItem, isSelected = false)
    }
}
