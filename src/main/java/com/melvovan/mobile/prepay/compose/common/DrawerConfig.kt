/*
 * Shared timing and padding constants for a drawer, plus a maximum height read from the current
 * window's container height.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.toDp

object DrawerConfig {
    const val ANIMATION_DURATION = 500

    val paddingTop: Dp = 58.dp
    val paddingBottom: Dp = 48.dp

    /**
     * This can only be read inside a composable because it reads a composition local.
     */
    val maxHeight: Dp
        @Composable
        get() = LocalWindowInfo.current.containerSize.height.toDp()
}
