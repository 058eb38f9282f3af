/*
 * Two composable lambdas draw a loading overlay: one puts the Loading indicator over a full-screen
 * translucent backdrop, and the other runs that same overlay inside ICLTokenTheme.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.Loading

internal object ShippingAddressFormActionLambdas {

	// Full-screen translucent overlay showing a loading indicator
	internal val loadingOverlay: @Composable () -> Unit = {
		Column(
			modifier = Modifier
				.fillMaxSize()
				.background(colorResource(R.color.BlackTransparent60)),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// With Top and Start arrangement, Loading sits at the column's top-start corner, not
			// centred.
			Loading()
		}
	}

	/**
	 * Reuses loadingOverlay, so any change to the backdrop or layout applies to both lambdas.
	 */
	internal val themedLoadingOverlay: @Composable () -> Unit = {
		ICLTokenTheme {
			// Called inside ICLTokenTheme so the overlay composes within that theme's scope.
			loadingOverlay()
		}
	}
}
