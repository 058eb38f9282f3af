/*
 * Pairs a flag name with a default value of any type.
 */
package com.melvovan.mobile.commons.config

data class Flag(
    val name: String,
    val defaultValue: Any
)
