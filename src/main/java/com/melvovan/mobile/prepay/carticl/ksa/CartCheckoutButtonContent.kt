/*
 * Draws the checkout button as middle-ellipsized text whose colour and test tag depend on
 * hasCartErrors. Its bounds are shared under the key "checkout" through the given
 * SharedTransitionScope and AnimatedContentScope, so the button can animate between layouts. A tap
 * is routed to CartCheckoutButtonClickAction, which either scrolls to the errors or starts
 * checkout. checkoutText is read as a State, so the composable recomposes when the text changes.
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
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.carticl.ui.composables.MiddleEllipsisText
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler

@OptIn(ExperimentalSharedTransitionApi::class)
internal class CartCheckoutButtonContent(
    private val hasCartErrors: Boolean,
    private val thisCartCheckoutLayout: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val checkoutText: State<String>,
    private val handler: ActionHandler,
    private val onCheckout: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The tag switches with the error state, so an error button and a checkout button can be
        // told apart by their tag.
        val testTag = if (hasCartErrors) "bottom_error_in_cart" else "bottom_checkout"
        MiddleEllipsisText(
            checkoutText.value,
            with(thisCartCheckoutLayout) {
                // sharedBounds is only reachable inside the SharedTransitionScope receiver, so the
                // chain starts inside with(...) and continues outside it. The "checkout" key must
                // match the key used on the other side of the transition for the bounds to be
                // paired. RemeasureToBounds remeasures the text to the animating bounds while the
                // transition runs.
                Modifier
                    .fillMaxWidth()
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState(key = "checkout"),
                        animatedVisibilityScope = animatedContentScope,
                        resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                    )
            }
                .sizeIn(minHeight = 48.dp)
                .clip(shape = roundedCorners8)
                .background(
                    color = if (hasCartErrors) {
                        // The warning colour marks a cart that has errors; tapping the button in
                        // this state scrolls to the top instead of checking out.
                        ICLTokens.colors.buttonColorBgWarning
                    } else {
                        ICLTokens.colors.buttonColorBgPrimary
                    },
                    shape = roundedCorners8
                )
                .clickable(
                    onClick = CartCheckoutButtonClickAction(hasCartErrors, handler, onCheckout)
                )
                .padding(
                    horizontal = 6.dp,
                    vertical = 8.dp,
                ),
            melvovanId(testTag),
            ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
            2,
        )
    }
}
