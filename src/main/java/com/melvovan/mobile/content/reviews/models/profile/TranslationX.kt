/*
 * Groups a language code with a page's translated title, description and date, each defaulting to
 * null.
 */
package com.melvovan.mobile.content.reviews.models.profile

data class TranslationX(
    val languageCode: String? = null,
    val pageDescription: String? = null,
    val pageTitle: String? = null,
    val translatedDate: String? = null
)
