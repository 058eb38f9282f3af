/*
 * Holds five composable UI pieces for a saved-for-later product section as private fields of one
 * singleton object, and exposes each through its own getter. The pieces are a product status
 * followed by a gap, an empty slot, a padded product title, a rating bar or an equal-height blank,
 * and a grey skeleton card for a horizontal lazy list. Each getter reads its field inside
 * try/catch. On an Exception it reports the getter's name with the "Checkout" tag to
 * HandleExceptionUtils and returns null, so callers must handle a null result.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.Product

internal object `ComposableSingletons$SavedForLaterSectionKt` {
	/**
	 * Runs in the caller's Column, so StatusUI output and the 16dp gap stack vertically under
	 * whatever precedes them.
	 */
	private val lambda522264901: @Composable ColumnScope.(Product) -> Unit = { product ->
		StatusUI(product)
		Spacer(Modifier.height(16.dp))
	}

	/**
	 * Emits nothing; fits a slot that requires composable content where none should appear.
	 */
	private val lambda479638548: @Composable () -> Unit = {}

	/**
	 * Forwards state and name unchanged to ProductTitle, adding only 12dp of top padding.
	 */
	private val lambda919782406: @Composable (ICLState, String) -> Unit = { state, name ->
		ProductTitle(Modifier.padding(top = 12.dp), state, name)
	}

	private val lambda218213829: @Composable (ICLState, Int, Float) -> Unit = { state, count, rating ->
		if (count <= 0 && state != ICLState.LOADING) {
			Spacer(Modifier.padding(top = 8.dp).height(20.dp))
		} else {
			// The count is shown as text, so 12 becomes "12". Its minimum height of 20dp matches
			// the blank spacer's height.
			ICLRatingBar(
					Modifier.padding(top = 8.dp).heightIn(min = 20.dp),
					state,
					count.toString(),
					scale = ButtonScale.SMALL,
					rating = rating
			)
		}
	}

	// Skeleton placeholder card shown in the horizontal item list
	private val lambda1228694994: @Composable LazyItemScope.(Int) -> Unit = { _ ->
		Column(Modifier.width(144.dp).background(ICLTokens.colors.colorBgWhite)) {
			// This box spans the 144dp card width, so the 96dp image block sits centred
			// horizontally.
			Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
				Box(Modifier.size(96.dp).background(ICLTokens.colors.colorSkeleton, roundedCorners6))
			}
			// Text placeholder, 72dp tall, spanning the full card width 8dp below the image block.
			Box(
					Modifier.padding(top = 8.dp).fillMaxWidth().height(72.dp)
							.background(ICLTokens.colors.colorSkeleton, roundedCorners4)
			)
			Row(Modifier.padding(top = 8.dp)) {
				Box(Modifier.size(80.dp, 16.dp).background(ICLTokens.colors.colorSkeleton, roundedCorners4))
				// The size is applied before the padding, so the 4dp start padding comes out of
				// the 31dp width. This leaves a 27dp shaded block 4dp to the right of the 80dp
				// one.
				Box(
						Modifier.size(31.dp, 16.dp).padding(start = 4.dp)
								.background(ICLTokens.colors.colorSkeleton, roundedCorners4)
				)
			}
			// Last placeholder, 80 by 24dp, with a 12dp gap above it.
			Box(
					Modifier.padding(top = 12.dp).width(80.dp).height(24.dp)
							.background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(4.dp))
			)
		}
	}

	/**
	 * Only reading the stored field sits inside the try. When an Exception is caught, the error is
	 * reported and null is returned, never a fallback lambda.
	 */
	fun `getLambda$-522264901$checkout_release`(): (@Composable ColumnScope.(Product) -> Unit)? = try {
		lambda522264901
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getLambda\$-522264901\$checkout_release", e, "Checkout")
		null
	}

	fun `getLambda$479638548$checkout_release`(): (@Composable () -> Unit)? = try {
		lambda479638548
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getLambda\$479638548\$checkout_release", e, "Checkout")
		null
	}

	fun `getLambda$-919782406$checkout_release`(): (@Composable (ICLState, String) -> Unit)? = try {
		lambda919782406
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getLambda\$-919782406\$checkout_release", e, "Checkout")
		null
	}

	fun `getLambda$218213829$checkout_release`(): (@Composable (ICLState, Int, Float) -> Unit)? = try {
		lambda218213829
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getLambda\$218213829\$checkout_release", e, "Checkout")
		null
	}

	fun `getLambda$-1228694994$checkout_release`(): (@Composable LazyItemScope.(Int) -> Unit)? = try {
		lambda1228694994
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getLambda\$-1228694994\$checkout_release", e, "Checkout")
		null
	}
}
