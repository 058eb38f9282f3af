/*
 * Maps badge label strings to constants by exact match, returning null otherwise.
 */
package com.zendevia.common.ad

enum class AdBadgeTextType(val value: String) {
    SPONSORED("Sponsored"),
    AD("Ad");

    companion object {
        fun from(string: String): AdBadgeTextType? =
            AdBadgeTextType.values().find { it.value == string }
    }
}
