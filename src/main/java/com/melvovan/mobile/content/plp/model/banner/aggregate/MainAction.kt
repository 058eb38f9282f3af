/*
 * Groups an action's text, url and color.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * No defaults here, so all three arguments must be passed, even if null.
 */
data class MainAction(
    val text: String?,
    val url: String?,
    val color: String?
)
