package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * A loading placeholder filling the size the caller's [modifier] gives, in the theme's skeleton
 * colour (the one ICLImage's loading box uses), with slightly rounded corners.
 */
@Composable
fun SkeletonBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(iclColors.skeleton)
    )
}

/**
 * A loading placeholder for one line of text: a 16dp high bar, as wide as the caller's [modifier]
 * makes it.
 */
@Composable
fun SkeletonText(modifier: Modifier = Modifier) {
    SkeletonBox(modifier = modifier.height(16.dp))
}
