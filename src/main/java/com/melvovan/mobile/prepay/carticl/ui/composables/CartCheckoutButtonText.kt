/*
 * Renders the checkout button label as a row slot, drawing the current string with middle ellipsis
 * in at most two lines, tagged with checkoutId.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens

class CartCheckoutButtonText(
    private val checkoutId: String,
    private val checkoutText: State<String>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Reading checkoutText.value during composition subscribes this slot to the State, so a
        // changed label recomposes it.
        MiddleEllipsisText(
            text = checkoutText.value,
            modifier = Modifier.melvovanId(checkoutId),
            style = ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
            maxLines = 2
        )
    }
}
