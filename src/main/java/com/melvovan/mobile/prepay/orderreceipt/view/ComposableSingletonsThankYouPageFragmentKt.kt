/*
 * Gives the thank-you page a lambda that shows ToastOverlay inside CheckoutComposeTheme.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.compose.runtime.Composable

import com.melvovan.mobile.prepay.compose.ToastOverlay
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

// Shared composable lambdas used by the thank-you page.
internal object `ComposableSingletons$ThankYouPageFragmentKt` {
	/**
	 * The next val is read only when this lambda runs, which is after the object is fully
	 * initialized.
	 */
	internal val `lambda$1818802392` = @Composable { CheckoutComposeTheme(`lambda$638580386`) }

	internal val `lambda$638580386` = @Composable {
		ToastOverlay()
	}
}
