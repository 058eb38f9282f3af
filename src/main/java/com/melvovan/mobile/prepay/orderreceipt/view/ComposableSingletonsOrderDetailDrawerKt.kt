/*
 * Gives the order detail drawer a 16 dp vertical spacer wrapped in CartComposeTheme.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme

// Shared composable lambdas used by the order detail drawer.
internal object `ComposableSingletons$OrderDetailDrawerKt` {
	/**
	 * This lambda reads the spacer lambda only when it runs, so the spacer can be declared below
	 * it in the object.
	 */
	internal val `lambda$1874558637` = @Composable {
		CartComposeTheme(`lambda$1355240657`)
	}

	internal val `lambda$1355240657` = @Composable {
		Spacer((Modifier.Companion.height(16.dp)))
	}
}
