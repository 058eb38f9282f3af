/*
 * Supplies the shared composable lambdas for the explore category page: one placeholder drawn
 * while a remote image is loading, one drawn when loading fails, and one full-width divider for a
 * lazy list. Each lambda is built once as a field of this object and handed out by a getter that
 * returns null if reading the field throws. Every lambda body runs in the same order: ask the
 * composer whether it must run, open a trace event only if tracing is on, draw, close the trace,
 * or else skip its group.
 */
package com.melvovan.mobile.product.explore.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.theme.productResources

// Shared composable lambdas used by ExploreCategoryPage.
object `ComposableSingletons$ExploreCategoryPageKt` {
    /**
     * Ignores both its image scope and the Loading state, so every loading image shows the same
     * placeholder whatever its request or progress.
     */
    private val imageLoadingPlaceholder: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> =
        composableLambdaInstance(
            1520497285,
            false,
        ) { _: SubcomposeAsyncImageScope, _: AsyncImagePainter.State.Loading, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                // Start and end are each guarded by isTraceInProgress, so they stay paired and no
                // event is recorded when no trace runs.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1520497285,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreCategoryPageKt.lambda\$1520497285.<anonymous> (ExploreCategoryPage.kt:249)",
                    )
                }
                ImagePlaceHolder(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached when shouldExecute allows a skip, for example changed = 128 gives 128
                // and 0x81 = 128, so the first argument is false; skipping the group keeps what it
                // emitted on the previous pass.
                composer.skipToGroupEnd()
            }
        } as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit>

    /**
     * Draws the same ImagePlaceHolder as the loading lambda, so a failed image looks the same as
     * one still loading.
     */
    private val imageErrorPlaceholder: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit> =
        composableLambdaInstance(
            -1232681413,
            false,
        ) { _: SubcomposeAsyncImageScope, _: AsyncImagePainter.State.Error, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1232681413,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreCategoryPageKt.lambda\$-1232681413.<anonymous> (ExploreCategoryPage.kt:252)",
                    )
                }
                ImagePlaceHolder(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit>

    /**
     * Ignores its item scope and draws an 8.dp thick divider in productResources.bowBackground, so
     * it can serve as a separator item anywhere in a lazy list.
     */
    private val dividerItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -710084523,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // This lambda has one parameter before the composer, so the mask is 0x11 against
                // 16: changed = 16 may skip, while changed = 17 gives 17 ≠ 16 and always runs.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -710084523,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreCategoryPageKt.lambda\$-710084523.<anonymous> (ExploreCategoryPage.kt:165)",
                    )
                }
                // The trailing 1 marks the first argument as defaulted, so the divider uses its
                // own default modifier instead of the null passed here.
                HorizontalDivider(
                    null,
                    8.dp,
                    productResources.bowBackground,
                    composer,
                    48,
                    1,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Callers get null rather than an exception when reading the field fails; the failure goes to
     * HandleExceptionUtils under the getter's name, written with a minus sign where the function
     * name has an underscore, and tagged Product.
     */
    fun `getLambda$_1232681413$product_release`(): Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit>? =
        try {
            imageErrorPlaceholder
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1232681413\$product_release", e, "Product")
            null
        }

    fun `getLambda$_710084523$product_release`(): Function3<LazyItemScope, Composer, Int, Unit>? =
        try {
            dividerItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-710084523\$product_release", e, "Product")
            null
        }

    /**
     * Follows the same return-or-report pattern as the other two getters, returning the loading
     * placeholder or null.
     */
    fun `getLambda$1520497285$product_release`(): Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit>? =
        try {
            imageLoadingPlaceholder
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1520497285\$product_release", e, "Product")
            null
        }
}
