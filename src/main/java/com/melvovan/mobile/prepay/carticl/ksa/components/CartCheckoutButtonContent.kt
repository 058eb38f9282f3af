/*
 * Renders the cart's checkout button: the current checkout text in a full-width rounded box at
 * least 48dp tall, which takes part in a shared-bounds transition keyed "checkout". The error flag
 * given at construction picks the warning or primary background and the id tag. It is also passed
 * on to CheckoutClickAction, which decides what a tap does.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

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
class CartCheckoutButtonContent(
    private val hasCartErrors: Boolean,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val checkoutText: State<String>,
    private val handler: ActionHandler,
    private val onCheckout: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val melvovanIdTag = if (hasCartErrors) "bottom_error_in_cart" else "bottom_checkout"

        // sharedBounds and rememberSharedContentState are members of SharedTransitionScope, so
        // they only resolve inside this block.
        with(sharedTransitionScope) {
            // Clip comes before background and clickable so the fill and the press feedback keep
            // the rounded corners, and padding comes last so it lies inside the tap area. Reading
            // checkoutText.value here makes a new text value recompose this call.
            MiddleEllipsisText(
                checkoutText.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .sharedBounds(
                        rememberSharedContentState(key = "checkout"),
                        animatedVisibilityScope = animatedContentScope,
                        resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                    )
                    .sizeIn(minHeight = 48.dp)
                    .clip(roundedCorners8)
                    .background(
                        if (hasCartErrors) ICLTokens.colors.buttonColorBgWarning else ICLTokens.colors.buttonColorBgPrimary,
                        roundedCorners8
                    )
                    .clickable(
                        onClick = CheckoutClickAction(hasCartErrors, handler, onCheckout)
                    )
                    .padding(horizontal = 6.dp, vertical = 8.dp),
                melvovanId(melvovanIdTag),
                style = ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                maxLines = 2
            )
        }
    }
}
