/*
 * Holds an optional target language and its code, both null by default.
 */
package com.melvovan.mobile.product.plp.model

data class LanguageAdoptionResponse (
        val targetLanguage:String? = null,
        val targetLanguageCode:String? = null
)
