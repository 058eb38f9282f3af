package com.melvovan.android.compose.ui.bottomsheet

interface BottomSheetDraggableState {
    val offset: Float
    val isAnimating: Boolean
    val isClosing: Boolean
    fun setThreshold(value: Float)
    suspend fun snapTo(value: Float)
    suspend fun animateTo(value: Float)
    /**
     * The callback can suspend, so it can await work after hiding; without one, this only hides.
     */
    suspend fun hide(onHidden: suspend () -> Unit = {})

    /** Marks the sheet as closing and slides it down by the threshold (the sheet's height). */
    suspend fun triggerHide()

    /** A drag on the sheet's draggable area has started. */
    fun onBeginDrag()

    /** Follows the finger: sets the offset at once, without animation. */
    fun onSetOffsetY(value: Float)

    /** The drag was released past the threshold: the sheet is about to close. */
    fun onBeginClose()

    /** The drag was released short of the threshold: the sheet springs back to 0. */
    fun onResumeDrag()

    /** The drag has ended. */
    fun onEndDrag()
}
