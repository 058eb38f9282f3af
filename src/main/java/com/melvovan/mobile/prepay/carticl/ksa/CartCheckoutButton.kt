/*
 * Draws the cart's full-width checkout button, which takes part in a shared-bounds transition
 * under the key "checkout" so it can animate between screens. The hasCartErrors flag picks the
 * tracking tag and a warning or primary background. The label comes from an observed State, so the
 * button recomposes when that text changes. Tapping it runs a CartCheckoutClickAction built from
 * the same flag, handler, fragment, view, effects and view state, so the click logic lives in that
 * class.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.carticl.ui.composables.MiddleEllipsisText
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Every input is fixed at construction, so a change in hasCartErrors only shows up if the caller
 * creates a new instance; the label and view state are read through State holders instead.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class CartCheckoutButton(
    private val hasCartErrors: Boolean,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val checkoutText: State<String>,
    private val handler: ActionHandler,
    private val fragment: CartSplitShipmentFragment,
    private val view: ComposeView,
    private val cartEffects: CartEffects,
    private val cartViewState: State<CartViewState>,
) {

    @Composable
    @OptIn(ExperimentalSharedTransitionApi::class)
    fun Content() {
        // The tag lets UI lookups tell the error-state button from the normal checkout button.
        val melvovanTag: String = if (hasCartErrors) "bottom_error_in_cart" else "bottom_checkout"
        // Reading the State here, inside composition, subscribes Content to it, so a new checkout
        // text triggers recomposition.
        val text: String = checkoutText.value
        with(sharedTransitionScope) {
            // Order matters: sharedBounds comes first so the animation drives the whole shape, and
            // clip comes before background and clickable so the fill and press ripple stay inside
            // the 8dp rounded corners.
            val modifier: Modifier = Modifier
                .fillMaxWidth()
                .sharedBounds(
                    sharedContentState = rememberSharedContentState(key = "checkout"),
                    animatedVisibilityScope = animatedContentScope,
                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                )
                .sizeIn(minHeight = 48.dp)
                .clip(roundedCorners8)
                .let { baseModifier ->
                    val containerColor: Color = if (hasCartErrors) {
                        // The warning fill marks the error case, where a tap scrolls to the top
                        // instead of checking out.
                        ICLTokens.colors.buttonColorBgWarning
                    } else {
                        ICLTokens.colors.buttonColorBgPrimary
                    }
                    baseModifier.background(color = containerColor, shape = roundedCorners8)
                }
                .clickable(
                    onClick = CartCheckoutClickAction(
                        hasCartErrors, handler, fragment, view, cartEffects, cartViewState
                    )
                )
            // The padding is added last, so it sits inside the coloured, clickable area, and the
            // text wraps to at most 2 lines with a middle ellipsis.
            MiddleEllipsisText(
                text,
                modifier
                    .padding(
                        start = 6.dp,
                        top = 8.dp,
                        end = 6.dp,
                        bottom = 8.dp
                    ),
                melvovanId(melvovanTag),
                ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                2,
            )
        }
    }
}
