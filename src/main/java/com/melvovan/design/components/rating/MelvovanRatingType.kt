package com.melvovan.design.components.rating

/**
 * Semantic variants of the rating display.
 */
enum class MelvovanRatingType {
    /**
     * Full is the only variant the previews pass a review count to.
     */
    Full,
    Simplified14,
    Simplified12,
    Skeleton,
}
