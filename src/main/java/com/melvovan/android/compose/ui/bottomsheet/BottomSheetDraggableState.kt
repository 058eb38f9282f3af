package com.melvovan.android.compose.ui.bottomsheet

interface BottomSheetDraggableState {
    val offset: Float
    val isAnimating: Boolean
    val isClosing: Boolean
    fun setThreshold(value: Float)
    suspend fun snapTo(value: Float)
    suspend fun animateTo(value: Float)
    /**
     * The callback can suspend, so it can await work after hiding.
     */
    suspend fun hide(onHidden: suspend () -> Unit)
}
