package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * How a specialty-store product carousel section is drawn, from the section's productsDisplay
 * value: LEGACY (0) is the store-landing carousel and NEW (1) the product card V2 carousel.
 */
enum class ProductDisplayType(val value: Int) {
    LEGACY(0),
    NEW(1);

    companion object {
        /** Returns null for a null value or one no type has. */
        fun fromValue(value: Int?): ProductDisplayType? = entries.firstOrNull { it.value == value }
    }
}
