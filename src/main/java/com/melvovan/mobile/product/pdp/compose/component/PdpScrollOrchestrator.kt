package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.snapshotFlow
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.compose.AnchorRegistry
import com.melvovan.mobile.product.pdp.PdpAnchor
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Owns PDP scroll orchestration: the sticky tab bar decision and standalone backToTop visibility.
 * Behaviour the screen cannot model itself (tab-bar finger-tracking, fling, section callbacks) goes
 * through the plain interface [host]. Scroll and layout changes are observed via the bound
 * [PdpScrollController] in coroutines launched on [scope].
 */
class PdpScrollOrchestrator(
    private val host: PdpScrollHost,
    private val scope: CoroutineScope,
    private val touchSlopMs: Long,
) {
    private val anchorRegistry = AnchorRegistry<PdpAnchor>()
    private val positionedAnchors = mutableSetOf<PdpAnchor>()
    private var tabHeight = 48.dp2px.toInt()

    /** Drives this orchestrator's snapshotFlow triggers; set on [bind], cleared on [release]. */
    private var controller: PdpScrollController? = null
    var isStickyTabsDisabled: Boolean = false

    private var collectJob: Job? = null
    private var refreshJob: Job? = null
    private var navigationJob: Job? = null
    private var gestureResetJob: Job? = null

    private var navigating = false
    private var userGestureActive = false
    private var activeAnchor: PdpAnchor? = null

    private var released = false

    /**
     * Binds the [PdpScrollController] and starts collecting its sources, replacing any previous
     * collection:
     *   - scroll → [onScrolled] via [PdpScrollController.scrollChanges]
     *   - layout → [requestRefresh] via [snapshotFlow] of [PdpScrollController.pageTop] (first value skipped)
     *   - back-to-top → [updateStandaloneBackToTop] via [snapshotFlow] of pageTop, maxScroll and viewportHeight
     *
     * [release] cancels these.
     */
    fun bind(controller: PdpScrollController) {
        if (released) return
        this.controller = controller
        collectJob?.cancel()
        collectJob = scope.launch {
            launch {
                controller.scrollChanges.collect { change ->
                    onScrolled(change.scrollY, change.oldScrollY)
                }
            }
            launch {
                snapshotFlow { controller.pageTop }
                    .drop(1)
                    .collect { requestRefresh() }
            }
            launch {
                snapshotFlow {
                    Triple(controller.pageTop, controller.maxScroll, controller.viewportHeight)
                }.collect {
                    updateStandaloneBackToTop()
                }
            }
        }
    }

    /** Records an anchor's position [y] within the scroller and re-evaluates the active tab. */
    fun onAnchorPositioned(anchor: PdpAnchor, y: Int) {
        try {
            anchorRegistry.update(anchor, y)
            positionedAnchors.add(anchor)
            requestRefresh()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAnchorPositioned", e, "Product")
        }

    }

    /** Records the sticky tab bar height (px) and re-scrolls to the active anchor. */
    fun onTabHeightChanged(heightPx: Int) {
        try {
            if (heightPx > 0 && tabHeight != heightPx) {
                tabHeight = heightPx
                activeAnchor?.let { scrollToAnchor(it) }
                requestRefresh()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTabHeightChanged", e, "Product")
        }

    }

    /**
     * Requests a tab/backToTop re-evaluation on [Dispatchers.Main]; a pending request is cancelled,
     * so repeated requests collapse to a single evaluation.
     */
    fun requestRefresh() {
        if (released) return
        refreshJob?.cancel()
        refreshJob = scope.launch(Dispatchers.Main) {
            evaluate(controller?.scrollY ?: 0)
        }
    }

    /** Recomputes standalone backToTop visibility for [scrollY]. The `OVERVIEW` anchor must have been
     * positioned ([onAnchorPositioned] has fired) before this can show. */
    fun updateStandaloneBackToTop(scrollY: Int = controller?.scrollY ?: 0) {
        try {
            if (released) return
            host.setStandaloneBackToTopVisible(shouldShowStandaloneBackToTop(scrollY))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStandaloneBackToTop", e, "Product")
        }

    }

    /**
     * Whether standalone backToTop is eligible to show at the current scroll position.
     * Mirrors [shouldShowStandaloneBackToTop].
     */
    fun isStandaloneBackToTopEligible(): Boolean {
        return try {
            !released && shouldShowStandaloneBackToTop(controller?.scrollY ?: 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isStandaloneBackToTopEligible", e, "Product")
            false
        }
    }

    /**
     * A user tapped a tab/linkNav item: marks navigation as in progress and (re)starts the navigation
     * hold, after which navigation ends and the active anchor is cleared.
     */
    fun beginNavigation() {
        try {
            navigating = true
            startNavigationHold()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("beginNavigation", e, "Product")
        }

    }

    /**
     * Scrolls to an anchor's measured content Y, offset below the sticky tabs.
     */
    fun scrollToAnchor(anchor: PdpAnchor) {
        try {
            activeAnchor = anchor
            val target = ((controller?.pageTop ?: 0) + anchorRegistry.get(anchor) - tabHeight)
                .coerceAtLeast(0)
            controller?.animateScrollTo(target)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToAnchor", e, "Product")
        }

    }

    /** Scrolls to the very top (back to top). */
    fun scrollToTop() {
        try {
            activeAnchor = null
            beginNavigation()
            controller?.animateScrollTo(0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToTop", e, "Product")
        }

    }

    /**
     * A finger is down / lifted. While a gesture is active, scroll deltas offset the tab bar; on lift
     * the tab bar is flung and the gesture flag is cleared after [touchSlopMs].
     */
    fun onUserGestureStart() {
        userGestureActive = true
        gestureResetJob?.cancel()
    }

    fun onUserGestureEnd() {
        if (released) return
        host.flingTabBar()
        gestureResetJob?.cancel()
        gestureResetJob = scope.launch {
            delay(touchSlopMs)
            userGestureActive = false
        }
    }

    /** Cancels collectors/hold timers and resets transient state. Disarms every pending coroutine. */
    fun release() {
        released = true
        collectJob?.cancel()
        refreshJob?.cancel()
        navigationJob?.cancel()
        gestureResetJob?.cancel()
        collectJob = null
        refreshJob = null
        navigationJob = null
        gestureResetJob = null
        navigating = false
        userGestureActive = false
        activeAnchor = null
        controller = null
    }

    private fun startNavigationHold() {
        if (released) return
        navigationJob?.cancel()
        navigationJob = scope.launch {
            delay(NAVIGATION_HOLD_MS)
            navigating = false
            activeAnchor = null
        }
    }

    private fun onScrolled(scrollY: Int, oldScrollY: Int) {
        try {
            if (userGestureActive || navigating) {
                val delta = scrollY - oldScrollY
                if (abs(delta) > NonBusinessUtils.dpToPx(5)) {
                    host.offsetTabBar(delta * 0.5f)
                }
            }
            if (navigating) startNavigationHold()
            evaluate(scrollY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onScrolled", e, "Product")
        }

    }

    private fun shouldShowStandaloneBackToTop(scrollY: Int): Boolean {
        return try {
            if (isStickyTabsDisabled || !host.isPrimaryContentVisible()) return false
            if (!positionedAnchors.contains(PdpAnchor.OVERVIEW)) return false
            if (!host.canShowStandaloneBackToTop) return false
            val scrollerOverviewY = anchorRegistry.get(PdpAnchor.OVERVIEW) + (controller?.pageTop ?: 0)
            scrollY >= scrollerOverviewY - tabHeight
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldShowStandaloneBackToTop", e, "Product")
            false
        }
    }

    private fun evaluate(scrollY: Int) {
        try {
            if (released) return
            updateStandaloneBackToTop(scrollY)
            val hasAnchors = positionedAnchors.contains(PdpAnchor.OVERVIEW)
            if (!hasAnchors) return

            val pageTop = controller?.pageTop ?: 0
            val overviewY = anchorRegistry.get(PdpAnchor.OVERVIEW)
            val detailsY = anchorRegistry.get(PdpAnchor.DETAILS)
            val reviewsY = anchorRegistry.get(PdpAnchor.REVIEWS)
            val qnaY = anchorRegistry.get(PdpAnchor.QNA)
            val recommendationY = anchorRegistry.get(PdpAnchor.RECOMMENDATION)
            val decision = resolveStickyTab(
                PdpStickyTabInput(
                    scrollY, pageTop, tabHeight,
                    overviewY, detailsY, reviewsY, qnaY, recommendationY,
                    positionedAnchors,
                    host.isAvailable(), host.isDiscontinuedOrProhibit(),
                    16.dp2px.toInt(), 8.dp2px.toInt(),
                ),
                navigating,
                isStickyTabsDisabled
            )

            val discontinued = host.isDiscontinued()
            host.setDisplayBackToTop(decision.stickyVisible)
            host.setStickyVisible(decision.stickyVisible && !discontinued)
            decision.tab?.takeIf { !discontinued }?.let { host.selectTab(it) }

            reportSectionsInView(scrollY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("evaluate", e, "Product")
        }

    }

    /** Preserves first-reached section callbacks that do not affect the sticky tab decision. */
    private fun reportSectionsInView(scrollY: Int) {
        try {
            if (!isStickyTabsDisabled && host.isPrimaryContentVisible() &&
                !host.isDiscontinuedOrProhibit()
            ) {
                val pageTop = controller?.pageTop ?: 0
                val bottom = scrollY + (controller?.viewportHeight ?: 0) - 54.dp2px.toInt()

                fun isReached(anchor: PdpAnchor): Boolean {
                    return try {
                        anchor in positionedAnchors && pageTop + anchorRegistry.get(anchor) <= bottom
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("reportSectionsInView\$isReached", e, "Product")
                        false
                    }
                }
                if (isReached(PdpAnchor.REVIEWS)) host.onReviewsSectionReached()
                if (isReached(PdpAnchor.QNA)) host.onQnaSectionReached()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportSectionsInView", e, "Product")
        }

    }

    private companion object {
        /** How long navigation stays active after the last navigation scroll, in milliseconds. */
        const val NAVIGATION_HOLD_MS = 300L
    }
}
