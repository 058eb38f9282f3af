/*
 * isShow defaults to false, while actionUrl, title and message default to null when not provided.
 */
package com.melvovan.mobile.content.plp.model.card

data class ToolTipDto(
    val isShow: Boolean = false,
    val actionUrl: String? = null,
    val title: String? = null,
    val message: String? = null
)
