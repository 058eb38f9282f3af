package com.zendevia.common.cta

/**
 * Unit of a CTA delay value: seconds, or a percentage of the video duration.
 */
enum class CtaDelayUnit {
    SECONDS,
    PERCENTAGE,
}
