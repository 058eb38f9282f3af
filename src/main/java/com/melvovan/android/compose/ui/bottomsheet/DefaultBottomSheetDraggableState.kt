package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The [BottomSheetDraggableState] of [DraggableBottomSheet]: the sheet's vertical offset (0 is
 * fully shown, the threshold, i.e. the sheet's height, is fully hidden). Drags set the offset
 * directly; [animateTo], [hide] and [onResumeDrag] animate it. [scope] runs the spring-back of
 * [onResumeDrag], which is called from non-suspending gesture code.
 */
@Stable
class DefaultBottomSheetDraggableState(
    private val scope: CoroutineScope
) : BottomSheetDraggableState {

    private val mutex = MutatorMutex()
    private var offsetState by mutableFloatStateOf(0f)
    private var hideThreshold by mutableFloatStateOf(0f)
    private var animating by mutableStateOf(false)
    private var closing by mutableStateOf(false)
    private var dragging by mutableStateOf(false)

    override val offset: Float get() = offsetState
    override val isAnimating: Boolean get() = animating
    override val isClosing: Boolean get() = closing

    /** True while the user drags the sheet. */
    val isDragging: Boolean get() = dragging

    override fun setThreshold(value: Float) {
        hideThreshold = value
    }

    override suspend fun snapTo(value: Float) {
        mutex.mutate { offsetState = value }
    }

    override suspend fun animateTo(value: Float) {
        mutex.mutate {
            animating = true
            try {
                animate(initialValue = offsetState, targetValue = value) { current, _ ->
                    offsetState = current
                }
            } finally {
                animating = false
            }
        }
    }

    override suspend fun hide(onHidden: suspend () -> Unit) {
        triggerHide()
        onHidden()
    }

    override suspend fun triggerHide() {
        closing = true
        animateTo(hideThreshold)
    }

    override fun onBeginDrag() {
        dragging = true
    }

    override fun onSetOffsetY(value: Float) {
        offsetState = value
    }

    override fun onBeginClose() {
        closing = true
    }

    override fun onResumeDrag() {
        closing = false
        scope.launch { animateTo(0f) }
    }

    override fun onEndDrag() {
        dragging = false
    }
}
