package com.melvovan.mobile.product.pdp.compose

private const val VAL_ATC_MARKETING_CURATED = "atc marketing curated"

/**
 * Repeats the list's elements in order until [minSize] items have been taken.
 * An empty list is returned unchanged.
 */
fun <T> List<T>.repeatToAtLeast2(minSize: Int): List<T> {
    // Without this guard the sequence would flatten endless empty lists and take would never
    // return.
    if (isEmpty()) return this
    // Example: [a, b] with minSize 5 gives [a, b, a, b, a]; a size of zero or less gives an empty
    // list.
    return generateSequence(this) { this }.flatten().take(minSize).toList()
}
