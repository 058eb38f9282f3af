/*
 * Plain data for one subscription message: type, title, texts and sub-messages.
 */
package com.melvovan.mobile.content.pdp.model.discount

data class SubscribeProductDetailMessage(
    val type: String? = null,
    val title: String? = null,
    val message: String? = null,
    val fullMessage: String? = null,
    val subMessages: List<String>? = null
)
