package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Bucketing group for the RecommendedForYou A/B experiment.
 *
 * Resolved via `Configs.getRecommendedForYouGroup()`. The layout per group
 * is described by [RfyLayout].
 */
enum class RfyGroup {
    Control,
    VariantA,
    VariantB,
    ;

    companion object {
        /**
         * Maps the raw group string to a known group.
         * Unknown/null/blank inputs resolve to `null` so callers can decide
         * their own fallback instead of baking one in here.
         */
        fun from(raw: String?): RfyGroup? = try {
            // Matching ignores surrounding spaces and case: " VariantA ", "a" and "VARIANT_A" all
            // give VariantA.
            when (raw?.trim()?.lowercase()) {
                "control" -> Control
                "varianta", "a", "variant_a" -> VariantA
                "variantb", "b", "variant_b" -> VariantB
                else -> null
            }
        } catch (e: Exception) {
            // Null on failure gives the same result as an unknown string, so callers need only one
            // fallback.
            HandleExceptionUtils.handleException("from", e, "Product"); null
        }
    }
}
