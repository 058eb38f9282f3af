/*
 * Pairs an optional icon string with an optional title; both default to null.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class Label(
    val icon: String? = null,
    val title: String? = null,
)
