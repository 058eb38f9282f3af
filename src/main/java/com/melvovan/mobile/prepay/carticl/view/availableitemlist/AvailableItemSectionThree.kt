package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * Available section preview
 */
@Preview(showBackground = true)
@Composable
fun AvailableItemSectionTherePreview() {
    // Full width lets the section lay out against the preview's width instead of shrinking to its
    // content.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only the enableItemClick = true state is previewed.
        AvailableItemSectionThere(item = previewOfIProductCardInterfaceEx, enableItemClick = true)
    }
}
