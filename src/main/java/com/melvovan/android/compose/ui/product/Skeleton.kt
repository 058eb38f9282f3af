package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton

/**
 * A loading placeholder filling the size the caller's [modifier] gives, in the skeleton colour
 * (primary black in dark mode), with slightly rounded corners.
 */
@Composable
fun SkeletonBox(modifier: Modifier = Modifier) {
    val isDark = Config.isDarkMode.value
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(if (isDark) primaryBlack else skeleton)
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
