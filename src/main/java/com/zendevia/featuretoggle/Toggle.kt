/*
 * Pairs a toggle key with its boolean value, as returned by getAllFlags.
 */
package com.zendevia.featuretoggle

data class Toggle(
    val key: String,
    val value: Boolean
)
