package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width 1dp item at the top; its height is fixed, so it is never zero-sized like an empty
 * Spacer.
 */
internal val cartTopBoundaryLambda1: @Composable LazyItemScope.() -> Unit = {
	Spacer(Modifier.fillMaxWidth().height(1.dp))
}
