/*
 * Provides one reusable lazy-list item that draws a CartDivider across the full width.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.theme.ICLTokens

internal object `ComposableSingletons$CartBottomSectionKt` {
    /**
     * The padding uses the small spacing token from ICLTokens and is applied only on top, so the
     * gap sits above the divider and not below it.
     */
    internal val divider: @Composable LazyItemScope.() -> Unit = {
        CartDivider(
            Modifier
                .padding(top = ICLTokens.dimensions.spacingSm)
                .fillMaxWidth()
        )
    }
}
