/*
 * Wraps a Compose ScrollState so callers can read scroll position and range, request instant or
 * animated scrolls clamped to that range, and bring a classic Android View into view. Scroll
 * requests launch on the given scope, so calls return before scrolling happens.
 * animateScrollToView relies on setContainerWindowTop having stored the container's window top
 * first.
 */
package com.melvovan.mobile.product.pdp.compose.component

import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PdpScrollController(
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
) {
    private var containerWindowTop: Float = 0f

    /**
     * Compose snapshot state, unlike containerWindowTop, so composition or snapshotFlow reading
     * viewportHeight or pageTop sees later updates.
     */
    private val viewportHeightState = mutableIntStateOf(0)
    private val pageTopState = mutableIntStateOf(0)

    /**
     * Cold flow: each collector's baseline is the scroll value at collection start, and
     * snapshotFlow's first value equals it, so only changes pass. Moving 0 to 120 emits
     * ScrollChange(120, 0); coalesced quick changes skip intermediate values.
     */
    val scrollChanges: Flow<ScrollChange> = flow {
        var old = scrollState.value
        snapshotFlow { scrollState.value }.collect { new ->
            if (new != old) {
                emit(ScrollChange(scrollY = new, oldScrollY = old))
                old = new
            }
        }
    }

    /**
     * Each accessor reports any exception to HandleExceptionUtils under "Product"; getters then
     * return 0, setters leave the value unchanged.
     */
    internal fun getContainerWindowTop(): Float = try {
        containerWindowTop
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getContainerWindowTop\$product_release", e, "Product")
        0f
    }

    internal fun setContainerWindowTop(value: Float) {
        try {
            containerWindowTop = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setContainerWindowTop\$product_release", e, "Product")
        }
    }

    val scrollY: Int get() = try {
        scrollState.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getScrollY", e, "Product")
        0
    }

    val maxScroll: Int get() = try {
        scrollState.maxValue
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMaxScroll", e, "Product")
        0
    }

    val viewportHeight: Int get() {
        return try {
            viewportHeightState.intValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewportHeight", e, "Product")
            0
        }
    }

    internal fun setViewportHeight(value: Int) {
        try {
            viewportHeightState.intValue = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setViewportHeight\$product_release", e, "Product")
        }
    }

    val pageTop: Int get() {
        return try {
            pageTopState.intValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPageTop", e, "Product")
            0
        }
    }

    internal fun setPageTop(value: Int) {
        try {
            pageTopState.intValue = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPageTop\$product_release", e, "Product")
        }
    }

    fun scrollTo(y: Int) {
        scope.launch {
            // maxScroll is read when the coroutine runs: with maxScroll 3000, a target of 5000
            // scrolls to 3000 and -50 to 0.
            scrollState.scrollTo(y.coerceIn(0, maxScroll))
        }
    }

    fun animateScrollTo(y: Int) {
        scope.launch {
            scrollState.animateScrollTo(
                y.coerceIn(0, maxScroll),
                animationSpec = tween(
                    durationMillis = SMOOTH_SCROLL_DURATION_MS,
                    easing = ViscousFluidEasing
                ),
            )
        }
    }

    fun animateScrollToView(view: View?, offset: Int = 0) {
        try {
            if (view == null || !view.isAttachedToWindow) return
            val location = IntArray(2)
            view.getLocationInWindow(location)
            // Window y minus container top is the view's distance below the container top. View at
            // 900, container 200, scrollY 300, offset -40 gives 960 before clamping; toInt drops
            // fractions.
            val relativeTop = location[1] - containerWindowTop
            animateScrollTo(scrollY + relativeTop.toInt() + offset)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("animateScrollToView", e, "Product")
        }
    }

    private companion object {
        const val SMOOTH_SCROLL_DURATION_MS = 250
    }
}
