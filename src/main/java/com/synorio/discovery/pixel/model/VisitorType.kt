package com.synorio.discovery.pixel.model

/**
 * Whether the visitor is new or returning. The hit count is the "hc" field of the visitor
 * cookie that goes with every pixel.
 */
enum class VisitorType(val hitCount: Int) {
    NEW_USER(1),
    RETURNING_USER(2)
}
