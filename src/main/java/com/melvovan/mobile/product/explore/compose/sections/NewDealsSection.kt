package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8

/**
 * The shared lambda has the lazy-list item signature (scope, index), so it can be passed directly
 * as item content for placeholder rows.
 */
object `ComposableSingletons$NewDealsSectionKt` {

    // Product card in loading state, used as a placeholder while deals load
    internal val `lambda$-240476754` = composableLambdaInstance(-240476754, false, @Composable fun LazyItemScope.(index: Int) { // lazy list item
        // The index is ignored, so every placeholder item renders the same 144dp-wide loading
        // card. The background is drawn in the 8dp rounded-corner shape.
        ProductVerticalCard(
            modifier = Modifier
                .width(144.dp)
                .background(iclColors.primaryContainer, roundedCorners8),
            state = ICLState.LOADING,
        )
    }) as Function4<LazyItemScope, Int, Composer, Int, Unit>
}
