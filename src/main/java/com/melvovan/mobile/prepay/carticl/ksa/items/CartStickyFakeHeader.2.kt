package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Sticky-header slot that draws nothing; the Int parameter is ignored and the empty Spacer takes
 * zero size.
 */
internal val cartStickyFakeHeaderLambda1: @Composable LazyItemScope.(Int) -> Unit = {
	Spacer(Modifier)
}
