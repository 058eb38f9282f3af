package com.melvovan.mobile.product.home

/**
 * Represents a scroll action with timestamp and target
 */
data class ScrollEvent(
    val target: ScrollTarget,
    val timestamp: Long = System.currentTimeMillis()
)
