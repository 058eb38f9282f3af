/*
 * Holds two reusable lazy-list item bodies, a load-more indicator and an end line, each padded
 * vertically by the theme's small spacing and stretched to full width.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.design.theme.MelvovanTheme

internal object `ComposableSingletons$BogoEligibleAddonDrawerKt` {
    /**
     * Its receiver is LazyItemScope, so it can only be invoked inside a lazy list item block.
     */
    internal val loadMoreIndicatorItem: @Composable LazyItemScope.() -> Unit = {
        LoadMoreIndicator(
            Modifier
                .padding(vertical = MelvovanTheme.measures.spacingSm)
                .fillMaxWidth()
        )
    }

    internal val endLineItem: @Composable LazyItemScope.() -> Unit = {
        EndLine(
            Modifier
                .padding(vertical = MelvovanTheme.measures.spacingSm)
                .fillMaxWidth()
        )
    }
}
