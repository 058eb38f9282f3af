/*
 * Adapts the cart bottom section to a composable function of a SharedTransitionScope. When
 * invoked, it runs AnimatedContent keyed on the captured summary flag. It passes every captured
 * value, plus the scope, to CartBottomSectionContent as the animated content. All inputs are fixed
 * at construction, so each instance reflects the state of one composition.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.content.Context

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * Content of the shared transition layout in the cart bottom section; animates between
 * the collapsed bottom bar and the expanded order summary.
 */
class CartBottomSectionLambda(
	private val isOrderSummaryShown: Boolean,
	private val viewState: CartViewState,
	private val cartEffects: CartEffects,
	private val handler: ActionHandler,
	private val summaryListDelegate: State<*>,
	private val context: Context,
	private val viewModel: CartSplitShipmentViewModel,
	private val cartEffectsInlined: CartEffects,
	private val cartViewStateDelegateInlined: State<*>
) : @Composable (SharedTransitionScope) -> Unit {

	/**
	 * Must run inside composition. AnimatedContent animates only when targetState differs between
	 * recompositions, so showing or hiding the summary takes a new instance built with the other
	 * flag.
	 */
	@Composable
	override operator fun invoke(sharedTransitionScope: SharedTransitionScope) {
		AnimatedContent(
			targetState = isOrderSummaryShown,
			label = "basic_transition",
			content = CartBottomSectionContent(
				sharedTransitionScope,
				viewState,
				cartEffects,
				handler,
				summaryListDelegate,
				context,
				viewModel,
				cartEffectsInlined,
				cartViewStateDelegateInlined
			)
		)
	}
}
