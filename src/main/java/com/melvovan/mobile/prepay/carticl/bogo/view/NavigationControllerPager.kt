/*
 * Renders one page of a pager inside a drawer and turns that page's navigation requests into pager
 * scrolls or a drawer dismissal. Each call to invoke looks up the page's path by index and draws a
 * title bar. The title bar has a close action and, on pages after the first, a back action. The
 * path then draws its own content, with a callback that reports the page it wants to show. Scrolls
 * run in coroutines launched on the shared scope, so they happen after the click handler returns.
 * Failures are reported through HandleExceptionUtils under "Checkout" rather than thrown.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of one pager page: a title bar followed by the page's own content.
 */
internal class NavigationControllerPager(
    private val navPaths: Array<BogoEligibleAddonDrawer.NavGraphPath>,
    private val coroutineScope: CoroutineScope,
    private val drawer: BogoEligibleAddonDrawer,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        pageIndex: Int
    ) {
        // pageIndex indexes navPaths directly, so it must lie in 0..navPaths.lastIndex or the
        // lookup throws.
        val path = navPaths[pageIndex]
        Column(
            modifier = Modifier
                .consumeTouchEvents()
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
        ) {
            // Only pages after the first one offer a way back.
            val action: (() -> Unit)? = if (pageIndex > 0) {
                {
                    scrollAfterLaunch(
                        coroutineScope,
                        pageIndex,
                        navPaths,
                        drawer,
                        pagerState
                    )
                }
            } else {
                null
            }
            // Close dismisses the whole drawer from any page; if dismissal throws, the failure is
            // reported and the click otherwise does nothing.
            val onClose: () -> Unit = {
                try {
                    drawer.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "invoke\$lambda\$6\$lambda\$3\$lambda\$2",
                        e,
                        "Checkout"
                    )
                }
            }
            NavHostTitleLayout(
                title = path.title,
                onBack = action,
                onClose = onClose
            )
            // The content gets this column scope, its own index and a callback taking the page it
            // wants shown; scrollAfterSettle decides whether that request scrolls or closes.
            path.content(
                this,
                pageIndex
            ) { settledPage: Int ->
                scrollAfterSettle(
                    coroutineScope,
                    pageIndex,
                    navPaths,
                    drawer,
                    pagerState,
                    settledPage
                )
            }
        }
    }

    /**
     * Back scrolls to the previous page, for example from page 2 to page 1; runCatching discards
     * any failure of the scroll, so it is not passed on to the scope.
     */
    private fun scrollAfterLaunch(
        coroutineScope: CoroutineScope, currentPageIndex: Int, navPaths: Array<BogoEligibleAddonDrawer.NavGraphPath>,
        drawer: BogoEligibleAddonDrawer, pagerState: PagerState
    ) {
        try {
            coroutineScope.launch {
                runCatching {
                    drawer.animateScrollToPage(pagerState, currentPageIndex - 1)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke\$lambda\$6\$lambda\$1\$lambda\$0",
                e,
                "Checkout"
            )
        }
    }


    /**
     * For example, with three paths (lastIndex 2) and currentPageIndex 1, a settledPage of 2 or 0
     * scrolls there, while 1, -1 or 3 dismisses the drawer.
     */
    private fun scrollAfterSettle(
        coroutineScope: CoroutineScope,
        currentPageIndex: Int,
        navPaths: Array<BogoEligibleAddonDrawer.NavGraphPath>,
        drawer: BogoEligibleAddonDrawer,
        pagerState: PagerState,
        settledPage: Int
    ) {
        // This outer handler only covers failures while launching the coroutine, not the work it
        // runs later.
        try {
            coroutineScope.launch {
                try {
                    runCatching {
                        // Move to another valid page, otherwise close the drawer.
                        if (settledPage != currentPageIndex && settledPage >= 0 && settledPage <= navPaths.lastIndex) {
                            drawer.animateScrollToPage(pagerState, settledPage)
                        } else {
                            drawer.dismissAllowingStateLoss()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke\$lambda\$6\$lambda\$5\$lambda\$4",
                e,
                "Checkout"
            )
        }
    }

}
