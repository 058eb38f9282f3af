package com.zalmeza.android.fpjs_pro_internal

/**
 * Equality still uses both fields even though the text form is empty.
 */
data class KeyValuePair(
    val key: String,
    val value: String
) {
    // The string form carries none of the field values.
    override fun toString(): String = ""
}
