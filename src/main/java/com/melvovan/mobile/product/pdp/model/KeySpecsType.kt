package com.melvovan.mobile.product.pdp.model

/**
 * Key Specs section type, identified by its string value.
 */
enum class KeySpecsType(val value: String) {
    GENERAL_INFO("GlanceAttribute"),
    DIET("GlanceDiet"),
    QUALITY("GlanceQuality");

    companion object {
        /**
         * Returns null when value is null or matches no entry, so unknown section types from the
         * payload are dropped rather than failing.
         */
        fun fromValue(value: String?): KeySpecsType? {
            return entries.find { it.value == value }
        }
    }
}
