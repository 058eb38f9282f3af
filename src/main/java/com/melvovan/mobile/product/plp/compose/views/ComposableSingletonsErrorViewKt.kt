/*
 * Builds skeleton placeholders for a product list: a product card in its loading state for
 * lazy-list items, and a flow row filled with pill-shaped skeleton chips. The flow-row lambda
 * feeds the chip lambda to Items, so the two lambdas are used together. Each getter returns its
 * lambda, or reports a caught exception to HandleExceptionUtils under the "Product" tag and
 * returns null.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.utils.Items

import kotlin.random.Random

internal object `ComposableSingletons$ErrorViewKt` {

    /**
     * Ignores its Int index, so every item shows the same 144dp-wide card with a middle-size image
     * in the LOADING state.
     */
    private var `lambda$-374354678`: @Composable LazyItemScope.(Int) -> Unit = {
        ProductVerticalCard(
            Modifier.width(144.dp),
            ImageSize.Middle,
            ICLState.LOADING
        )
    }

    // Skeleton chip with a random width
    private var `lambda$1181266787`: @Composable (Int) -> Unit = {
        Box(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(width = Random.nextInt(60, 180).dp, height = 36.dp)
                .background(
                    color = iclColors.skeleton,
                    shape = RoundedCornerShape(cornerHalf)
                )
        )
    }

    /**
     * Passes a count of 10 and the chip lambda to Items. Each chip width comes from
     * Random.nextInt(60, 180), so it is 60 to 179 dp, and because the value is not remembered, a
     * new width is drawn on every recomposition.
     */
    private var `lambda$-1020736079`: @Composable FlowRowScope.() -> Unit = {
        Items(10, `lambda$1181266787`)
    }

    /**
     * Returns the loading-card item lambda, or null after logging.
     */
    fun `getLambda$-374354678$product_release`(): (@Composable LazyItemScope.(Int) -> Unit)? {
        try {
            return `lambda$-374354678`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-374354678\$product_release", e, "Product")
            return null
        }
    }

    /**
     * Returns the chip-row lambda, or null after logging.
     */
    fun `getLambda$-1020736079$product_release`(): (@Composable FlowRowScope.() -> Unit)? {
        try {
            return `lambda$-1020736079`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1020736079\$product_release", e, "Product")
            return null
        }
    }

    /**
     * Returns the chip lambda itself, which the chip-row lambda also uses directly.
     */
    fun `getLambda$1181266787$product_release`(): (@Composable (Int) -> Unit)? {
        try {
            return `lambda$1181266787`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1181266787\$product_release", e, "Product")
            return null
        }
    }
}
