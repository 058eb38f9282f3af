package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.melvovan.mobile.product.pdp.compose.buybox.BackToTopCircleButton

/**
 * Standalone "Back to top" button, exposed to accessibility as a button.
 */
@Composable
internal fun PdpBackToTopButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passes Role.Button so accessibility services announce this circle as a button; the caller's
    // modifier is forwarded unchanged.
    BackToTopCircleButton(onClick = onClick, modifier = modifier, role = Role.Button)
}
