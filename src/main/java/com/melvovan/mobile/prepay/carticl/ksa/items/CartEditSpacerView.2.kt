package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed 8dp vertical gap between list items; it takes no width, so it adds height only.
 */
internal val cartEditSpacerLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}
