/*
 * Test tag strings for RecommendedForYou composables, with section-level tags under one prefix and
 * product-card tags under another.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

/**
 * Stable test tags on RFY composables.
 */
object RecommendedForYouTestTags {
    const val SECTION_ROOT = "rfySection_root"
    const val SECTION_AI_DISCLAIMER = "rfySection_aiDisclaimer"
    const val SECTION_SUBTITLE = "rfySection_subtitle"
    const val SECTION_HEALTH_GOAL_ENTRANCE = "rfySection_healthGoalEntrance"

    const val PRODUCT_BENEFIT = "rfyProduct_benefit"
    const val PRODUCT_HIGHLIGHT = "rfyProduct_highlight"
}
