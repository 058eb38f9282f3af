/*
 * Supplies the composable lambdas that draw the loading skeleton of the explore landing screen,
 * each built once as a field of this object and handed out by its own getter. Six of them take
 * only a LazyItemScope and draw one section skeleton: trials, extra savings, wellness, popular
 * categories, trending brands or deals. A seventh also takes an Int and draws a product card in
 * its loading state. Every body checks the changed mask through shouldExecute, wraps its drawing
 * in a trace event only while tracing is on, and otherwise skips its group. Each getter returns
 * its field, or reports the failure and returns null if reading it throws.
 */
package com.melvovan.mobile.product.explore.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils

// Shared composable lambdas used by the explore landing skeleton.
object `ComposableSingletons$ExploreLandingSkeletonKt` {
    /**
     * Receives an Int, such as an item index, but ignores it, so every item of the list renders an
     * identical loading card.
     */
    private val productCardSkeletonItem: Function4<LazyItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            1643031490,
            false,
        ) { _: LazyItemScope, _: Int, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                // The label and key passed here only matter while a trace is running;
                // traceEventEnd below closes this event under the same guard.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1643031490,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreLandingSkeletonKt.lambda\$1643031490.<anonymous> (ExploreLandingSkeleton.kt:310)",
                    )
                }
                // Width is applied before background, so the background color and rounded shape
                // fill exactly the 144.dp-wide box.
                val cardModifier = Modifier
                    .width(
                        144.dp,
                    ).background(
                        iclColors.primaryContainer,
                        roundedCorners8,
                    )
                // Only the modifier and ICLState.LOADING carry content; every other argument is
                // null, zero, 0.0 or false, and the final mask lets the card fall back to its own
                // defaults for those.
                ProductVerticalCard(cardModifier, null, ICLState.LOADING, null, null, null, null, null, null, null, null, null, null, 0, 0.0, null, null, null, null, null, null, null, false, false, composer, 384, 0, 0, 16777210)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // For example, changed = 128 gives 128 and 0x81 = 128, so shouldExecute is told
                // nothing changed and may skip; the card emitted earlier is then kept as is.
                composer.skipToGroupEnd()
            }
        } as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * Ignores its item scope and delegates all drawing to TrialsSkeleton, so changing that
     * skeleton changes this item everywhere it is used.
     */
    private val trialsSkeletonItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            146881865,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Same guarded trace pairing as the other lambdas; only the key and label differ.
                if (isTraceInProgress()) {
                    traceEventStart(
                        146881865,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreLandingSkeletonKt.lambda\$146881865.<anonymous> (ExploreLandingSkeleton.kt:64)",
                    )
                }
                // Passes changed = 0 down, so TrialsSkeleton does its own change checks instead of
                // inheriting this caller's flags.
                TrialsSkeleton(
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // With one parameter before the composer the mask is 0x11 against 16: changed = 16
                // may skip here, while changed = 17 always runs.
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Draws nothing itself beyond ExtraSavingsSkeleton, following the same check, trace, draw,
     * skip order as the trials item.
     */
    private val extraSavingsSkeletonItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1415551944,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1415551944,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreLandingSkeletonKt.lambda\$1415551944.<anonymous> (ExploreLandingSkeleton.kt:61)",
                    )
                }
                // Called with changed = 0, the same as every other section skeleton in this
                // object.
                ExtraSavingsSkeleton(
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps WellNessSkeleton as a lazy list item with the same skip and trace handling as the
     * other section lambdas.
     */
    private val wellnessSkeletonItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -516322545,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -516322545,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreLandingSkeletonKt.lambda\$-516322545.<anonymous> (ExploreLandingSkeleton.kt:52)",
                    )
                }
                // The called name is spelled WellNessSkeleton; any rename must keep this call and
                // its declaration in step.
                WellNessSkeleton(
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps PopularCategoriesSkeleton as a single lazy item, ignoring the item scope it is given.
     */
    private val popularCategoriesSkeletonItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -342075194,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -342075194,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreLandingSkeletonKt.lambda\$-342075194.<anonymous> (ExploreLandingSkeleton.kt:55)",
                    )
                }
                // Receives changed = 0, so it decides on its own whether any part of it can be
                // skipped.
                PopularCategoriesSkeleton(
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps TrendingBrandsSkeleton with the same shouldExecute check on mask 0x11 as the other
     * single-scope lambdas.
     */
    private val trendingBrandsSkeletonItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1610745273,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1610745273,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreLandingSkeletonKt.lambda\$-1610745273.<anonymous> (ExploreLandingSkeleton.kt:58)",
                    )
                }
                // Runs only when the lambda was not skipped, and only between the paired trace
                // calls around it.
                TrendingBrandsSkeleton(
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps DealsSkeleton; like the other section lambdas it holds no state, so one shared
     * instance can serve every use.
     */
    private val dealsSkeletonItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1121788214,
            false,
        ) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1121788214,
                        changed,
                        -1,
                        "com.melvovan.mobile.product.explore.compose.ComposableSingletons\$ExploreLandingSkeletonKt.lambda\$-1121788214.<anonymous> (ExploreLandingSkeleton.kt:67)",
                    )
                }
                // Draws the deals placeholder with changed = 0, leaving all change checks to
                // DealsSkeleton.
                DealsSkeleton(
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Every getter below follows one pattern: return the field, or report the exception to
     * HandleExceptionUtils under the getter's name with a minus sign and tag Product, then return
     * null, so callers must handle a null lambda.
     */
    fun `getLambda$_1121788214$product_release`(): Function3<LazyItemScope, Composer, Int, Unit>? =
        try {
            dealsSkeletonItem
        } catch (e: Exception) {
            // The reported name keeps the minus sign that the function name writes as an
            // underscore.
            HandleExceptionUtils.handleException("getLambda\$-1121788214\$product_release", e, "Product")
            null
        }

    fun `getLambda$_1610745273$product_release`(): Function3<LazyItemScope, Composer, Int, Unit>? =
        try {
            trendingBrandsSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-1610745273\$product_release", e, "Product")
            null
        }

    fun `getLambda$_342075194$product_release`(): Function3<LazyItemScope, Composer, Int, Unit>? =
        try {
            popularCategoriesSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-342075194\$product_release", e, "Product")
            null
        }

    fun `getLambda$_516322545$product_release`(): Function3<LazyItemScope, Composer, Int, Unit>? =
        try {
            wellnessSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-516322545\$product_release", e, "Product")
            null
        }

    fun `getLambda$1415551944$product_release`(): Function3<LazyItemScope, Composer, Int, Unit>? =
        try {
            extraSavingsSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1415551944\$product_release", e, "Product")
            null
        }

    fun `getLambda$146881865$product_release`(): Function3<LazyItemScope, Composer, Int, Unit>? =
        try {
            trialsSkeletonItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$146881865\$product_release", e, "Product")
            null
        }

    /**
     * This is the only getter whose lambda takes an extra Int parameter, so it returns a Function4
     * rather than a Function3.
     */
    fun `getLambda$1643031490$product_release`(): Function4<LazyItemScope, Int, Composer, Int, Unit>? =
        try {
            productCardSkeletonItem
        } catch (e: Exception) {
            // On failure the product card item is simply absent, since null is returned and no
            // exception reaches the caller.
            HandleExceptionUtils.handleException("getLambda\$1643031490\$product_release", e, "Product")
            null
        }
}
