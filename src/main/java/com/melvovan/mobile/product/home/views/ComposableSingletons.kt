/*
 * Keeps the home screen's composable lambdas as single stored instances, so header slots,
 * lazy-list placeholders and the ten-reasons section are not rebuilt on each call. Each piece of
 * UI is a private lambda property. A matching internal accessor returns it inside a try block that
 * reports any Exception through HandleExceptionUtils and then returns null. Lambdas with an
 * AnimatedVisibilityScope receiver fill animated header content, and those with a LazyItemScope
 * receiver are lazy-list item content; two of the latter take an Int index they ignore. No state
 * is shared beyond these stored lambdas, and tenReasons is reused by two accessors.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.component.CheckoutUIComponent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.sections.TenReasonsSection
import com.melvovan.mobile.product.home.views.sections.bartips.MessageView
import com.melvovan.mobile.product.home.views.sections.bartips.ShareView
import com.melvovan.mobile.product.home.views.sections.whereyouleft.WhereYouLeftSkeleton
import org.koin.core.context.GlobalContext
import unnamed.CustomerServiceView

internal object ComposableSingletons {

    // Accessor names match the compiled names the home components call.
    object NeoHomeComponentsKt {
        /**
         * Resolves CheckoutUIComponent from Koin's global container each time the lambda composes,
         * so Koin must be started with a definition for it before the header shows. This lookup
         * runs inside the lambda, outside the accessor's try block.
         */
        private val bannerCollapsed: @Composable AnimatedVisibilityScope.() -> Unit = {
            val component = GlobalContext.get().get<CheckoutUIComponent>()
            Row(
                modifier = Modifier.onDescendantClick {
                    // A click on any descendant logs the homepage click first, then a
                    // global-navigation event with source "header" and path "/country".
                    NeoHomeTracker.trackHomepageClick()
                    NeoHomeTracker.trackGlobalNavigation(
                        "header",
                        "/country"
                    )
                },
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    component.DestinationBannerCollapsed(Modifier, {})
                }
            )
        }
        
        /**
         * Every accessor follows this shape: return the stored lambda, or on an Exception report
         * it and fall through to null, so callers must handle a null result.
         */
        internal val `lambda$_1154603159`: (@Composable AnimatedVisibilityScope.() -> Unit)?
            get() {
                try {
                    return bannerCollapsed
                } catch (e: Exception) {
                    // The report key repeats the accessor's name with the leading underscore
                    // written as a minus sign, so `lambda$_1154603159` reports as
                    // "getLambda$-1154603159$product_release" under the "Product" tag.
                    HandleExceptionUtils.handleException("getLambda\$-1154603159\$product_release", e, "Product")
                 }
                return null
            }

        /**
         * Header action row, indented 8dp from its start with 20dp between each icon that is
         * shown.
         */
        private val shareSection: @Composable AnimatedVisibilityScope.() -> Unit = {
            Row(
                modifier = Modifier.padding(start = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    if (Configs.showCSEntranceOnHP()) {
                        // This entry is shown only while Configs.showCSEntranceOnHP() returns
                        // true, and the check is repeated on each composition. The message and
                        // share views always follow it, in that order.
                        CustomerServiceView()
                    }
                    MessageView()
                    ShareView()
                }
            )
        }
        
        internal val `lambda$1088149024`: (@Composable AnimatedVisibilityScope.() -> Unit)?
            get() {
                try {
                    return shareSection
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$1088149024\$product_release", e, "Product")
                 }
                return null
            }

        /**
         * `lambda$81542264` hands out this instance directly and tenReasonsTag wraps it, so both
         * paths render the same lambda.
         */
        private val tenReasons: @Composable () -> Unit = {
            TenReasonsSection()
        }
        
        internal val `lambda$81542264`: (@Composable () -> Unit)?
            get() {
                try {
                    return tenReasons
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$81542264\$product_release", e, "Product")
                 }
                return null
            }

        /**
         * Passes the shared tenReasons lambda to TagScope under the name "tenReasons", giving it
         * an AnimatedVisibilityScope receiver for animated slots.
         */
        private val tenReasonsTag: @Composable AnimatedVisibilityScope.() -> Unit = {
            TagScope("tenReasons", tenReasons)
        }
        
        internal val `lambda$1410713632`: (@Composable AnimatedVisibilityScope.() -> Unit)?
            get() {
                try {
                    return tenReasonsTag
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$1410713632\$product_release", e, "Product")
                 }
                return null
            }

        /**
         * The Int item index is ignored, so every list item draws the same 80 by 20 dp bar filled
         * with ColorSkeleton and with 4 dp rounded corners.
         */
        private val smallSkeleton: @Composable LazyItemScope.(Int) -> Unit = { _ ->
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(20.dp)
                    .background(
                        colorResource(R.color.ColorSkeleton),
                        RoundedCornerShape(4.dp)
                    )
            )
        }
        
        internal val `lambda$427754069`: (@Composable LazyItemScope.(Int) -> Unit)?
            get() {
                try {
                    return smallSkeleton
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$427754069\$product_release", e, "Product")
                 }
                return null
            }

        /**
         * Same shape as smallSkeleton but a larger 228 by 92 dp card with 8 dp corners, and it
         * also ignores the index.
         */
        private val largeSkeleton: @Composable LazyItemScope.(Int) -> Unit = { _ ->
            Box(
                modifier = Modifier
                    .width(228.dp)
                    .height(92.dp)
                    .background(
                        colorResource(R.color.ColorSkeleton),
                        RoundedCornerShape(8.dp)
                    )
            )
        }
        
        internal val `lambda$1015314877`: (@Composable LazyItemScope.(Int) -> Unit)?
            get() {
                try {
                    return largeSkeleton
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$1015314877\$product_release", e, "Product")
                 }
                return null
            }

        /**
         * This placeholder and the three after it take no index, and each delegates to one section
         * skeleton composable: banner, rewards, where-you-left and best seller.
         */
        private val bannerSkeleton: @Composable LazyItemScope.() -> Unit = {
            BannerSkeleton()
        }
        
        internal val `lambda$_1771098816`: (@Composable LazyItemScope.() -> Unit)?
            get() {
                try {
                    return bannerSkeleton
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$-1771098816\$product_release", e, "Product")
                 }
                return null
            }

        private val rewardsSkeleton: @Composable LazyItemScope.() -> Unit = {
            RewardsSkeleton()
        }
        
        internal val `lambda$1353616809`: (@Composable LazyItemScope.() -> Unit)?
            get() {
                try {
                    return rewardsSkeleton
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$1353616809\$product_release", e, "Product")
                 }
                return null
            }

        private val whereYouLeftSkeleton: @Composable LazyItemScope.() -> Unit = {
            WhereYouLeftSkeleton()
        }
        
        internal val `lambda$367034120`: (@Composable LazyItemScope.() -> Unit)?
            get() {
                try {
                    return whereYouLeftSkeleton
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getLambda\$367034120\$product_release", e, "Product")
                 }
                return null
            }

        private val bestSellerSkeleton: @Composable LazyItemScope.() -> Unit = {
            BestSellerSkeleton()
        }
        
        internal val `lambda$_619548569`: (@Composable LazyItemScope.() -> Unit)?
            get() {
                try {
                    return bestSellerSkeleton
                } catch (e: Exception) {
                    // As with the banner skeleton key, the leading underscore in the accessor name
                    // becomes a minus here, giving "getLambda$-619548569$product_release".
                    HandleExceptionUtils.handleException("getLambda\$-619548569\$product_release", e, "Product")
                 }
                return null
            }
    }
}
