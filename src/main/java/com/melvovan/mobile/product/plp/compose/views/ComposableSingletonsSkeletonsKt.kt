/*
 * Defines reusable composable lambdas that draw loading placeholders for a product list: an inset
 * divider, a horizontal card skeleton, one product row per index, a header block and tall content
 * blocks. The product row lambda reads Configs on every composition to pick the V2 card layout,
 * which wraps the divider and card lambdas in MelvovanDesignTheme, or the older ICL card in its
 * LOADING state. The lambdas are stored in vals of a singleton object, so each getter hands out
 * the same instance on every call. Each getter wraps its read in a try/catch that reports any
 * Exception through HandleExceptionUtils and returns null, so callers get a nullable lambda.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2HorizontalSkeleton

object `ComposableSingletons$SkeletonsKt` {
    /**
     * Used only by the V2 branch of productSkeletonItem, where it is wrapped in
     * MelvovanDesignTheme so MelvovanTheme.colors resolves there.
     */
    private val dividerContent: @Composable () -> Unit = {
        PLPDivider(
            Modifier.padding(horizontal = 16.dp),
            MelvovanTheme.colors.borderTertiary,
        )
    }

    private val horizontalSkeletonContent: @Composable () -> Unit = {
        ProductCardV2HorizontalSkeleton(
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
        )
    }

    private val productSkeletonItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        // Every card except the first gets a divider above it
        if (index != 0) {
            // The V2 divider sits inside a full-width box painted primaryContainer, so its 16dp
            // side insets show that colour rather than whatever lies behind the list.
            if (Configs.isProductCardV2EnabledOnPlp()) {
                Box(Modifier.fillMaxWidth().background(iclColors.primaryContainer)) {
                    MelvovanDesignTheme(content = dividerContent)
                }
            } else {
                PLPDivider()
            }
        }
        Box(Modifier.background(iclColors.primaryContainer)) {
            // The flag is read a second time here, so the divider and the card match only while
            // the flag keeps the same value within one composition.
            if (Configs.isProductCardV2EnabledOnPlp()) {
                MelvovanDesignTheme(content = horizontalSkeletonContent)
            } else {
                ProductHorizontalCard(
                    Modifier.padding(16.dp),
                    state = ICLState.LOADING,
                )
            }
        }
    }

    /**
     * Padding is applied before the sizes, so the bar is 24dp of colour inside a 40dp-tall slot,
     * and the chip is 96x48dp inside a 112x70dp slot.
     */
    private val headerSkeletonItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(24.dp)
                .background(iclColors.skeleton, roundedCorners4)
        )
        Box(
            Modifier
                .padding(start = 16.dp, top = 22.dp)
                .size(96.dp, 48.dp)
                .background(iclColors.skeleton, roundedCorners8)
        )
    }

    /**
     * Only the first block gets top spacing: index 0 takes 316dp of height, and later indexes take
     * 300dp each, stacked with no gap.
     */
    private val blockSkeletonItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = if (index == 0) 16.dp else 0.dp)
                .fillMaxWidth()
                .height(300.dp)
                .background(iclColors.skeleton, roundedCorners4)
        )
    }

    /**
     * Every getter has this shape: it returns its stored lambda, or on an Exception reports the
     * tag string under "Product" and returns null.
     */
    fun `getLambda$_1351339050$product_release`(): (@Composable LazyItemScope.(Int) -> Unit)? {
        return try {
            productSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$-1351339050\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$1432499665$product_release`(): (@Composable () -> Unit)? {
        return try {
            horizontalSkeletonContent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$1432499665\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$241123584$product_release`(): (@Composable LazyItemScope.(Int) -> Unit)? {
        return try {
            blockSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$241123584\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$628440278$product_release`(): (@Composable () -> Unit)? {
        return try {
            dividerContent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$628440278\$product_release", e, "Product")
            null
        }
    }

    fun `getLambda$912289975$product_release`(): (@Composable LazyItemScope.() -> Unit)? {
        return try {
            headerSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$912289975\$product_release", e, "Product")
            null
        }
    }
}
