/*
 * Renders the cart's full-width checkout button through MiddleEllipsisText, with its label taken
 * from a State. During an animated content transition, its bounds are shared with the other
 * element keyed "checkout". When hasCartErrors is true, the button takes the warning background
 * and the "bottom_error_in_cart" id. On every tap it builds a CartCheckoutClickAction from its
 * constructor values and runs it.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionScope.ResizeMode.Companion.RemeasureToBounds
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.carticl.ui.composables.MiddleEllipsisText
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

@OptIn(ExperimentalSharedTransitionApi::class)
internal class CartCheckoutButton(
    private val hasCartErrors: Boolean,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val checkoutTextDelegate: State<String>,
    private val handler: ActionHandler,
    private val context: Context,
    private val viewModel: CartSplitShipmentViewModel,
    private val cartEffects: CartEffects,
    private val cartViewStateDelegate: State<CartViewState>
) {

    @Composable
    operator fun invoke() {
        // The test id follows the same flag as the background and the click behaviour, so tests
        // can tell the error state from normal checkout.
        val checkoutId =
            when {
                hasCartErrors -> "bottom_error_in_cart"
                else -> "bottom_checkout"
            }
        // Reading .value inside the composable makes this call recompose whenever the label state
        // changes.
        val checkoutContent = checkoutTextDelegate.value
        MiddleEllipsisText(
            checkoutContent,
            with(sharedTransitionScope) {
                // sharedBounds comes before the size, clip and background, so those apply to the
                // bounds that animate between the two "checkout" elements. RemeasureToBounds
                // re-measures the content at each animated size instead of scaling it.
                Modifier
                    .fillMaxWidth()
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState("checkout"),
                        animatedVisibilityScope = animatedContentScope,
                        resizeMode = RemeasureToBounds
                    )
                    .sizeIn(minHeight = 48.dp)
                    .clip(shape = roundedCorners8)
                    .background(
                        color =
                        if (hasCartErrors) {
                            ICLTokens.colors.buttonColorBgWarning
                        } else {
                            ICLTokens.colors.buttonColorBgPrimary
                        },
                        shape = roundedCorners8
                    )
                    .clickable {
                        // A new action is built on each tap. It reads cartViewStateDelegate only
                        // when it runs, so it sees the cart state at tap time rather than the
                        // state at composition.
                        CartCheckoutClickAction(
                            hasCartErrors,
                            handler,
                            context,
                            viewModel,
                            cartEffects,
                            cartViewStateDelegate
                        )()
                    }
            }
                .padding(
                    horizontal = 6.dp,
                    vertical = 8.dp
                ),
            melvovanId(checkoutId),
            ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
            2,
        )
    }
}
