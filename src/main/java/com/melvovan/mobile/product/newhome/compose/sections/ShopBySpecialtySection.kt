package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors

/**
 * The Int parameter is unused; each item is a full-width 48dp bar with 8dp rounded corners in the
 * skeleton colour.
 */
private val specialtySkeletonContent: @Composable (Int) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = iclColors.skeleton,
                shape = RoundedCornerShape(8.dp)
            ),
    )
}
