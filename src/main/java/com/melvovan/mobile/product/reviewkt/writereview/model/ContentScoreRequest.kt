/*
 * Request body for content scoring. Every field is nullable and defaults to null, except
 * withoutDefaultTitle, which defaults to true.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

data class ContentScoreRequest(
    val keywords: List<String>? = null,
    val keywordsLanguage: String? = null,
    val lastDetectedLanguageCode: String? = null,
    val productId: Int? = null,
    val text: String? = null,
    val title: String? = null,
    val withoutDefaultTitle: Boolean? = true
)
