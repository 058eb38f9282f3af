/*
 * Pairs a set of width and height bounds with a measured size and a location string, so all three
 * can be printed together.
 */
package com.melvovan.mobile.product.util

data class LayoutDebugInfo(
    val constraints: ConstraintsData,
    val actualSize: SizeData,
    val location: String
) {
    override fun toString(): String {
        // Prints the four bounds first, then the location, then the actual width and height; each
        // entry ends in a comma with no space, including the last.
        return "minWidth: ${constraints.minWidth}," +
                "maxWidth: ${constraints.maxWidth}," +
                "minHeight: ${constraints.minHeight}," +
                "maxHeight: ${constraints.maxHeight}," +
                "location: ${location}," +
                "actualWidth: ${actualSize.width}," +
                "actualHeight: ${actualSize.height},"
    }

}
