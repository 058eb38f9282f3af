package com.melvovan.mobile.product.storelanding.data

/**
 * Reads a backend ratio string (height-to-width, e.g. "0.5") as a Float. Only a parsable positive
 * number is used; null, blank, unparsable, zero or negative input gives 1, so a banner with a bad
 * ratio comes out square instead of collapsing to zero height.
 */
fun String?.toRatioFloat(): Float {
    return this?.trim()?.toFloatOrNull()?.takeIf { it > 0f } ?: 1f
}
