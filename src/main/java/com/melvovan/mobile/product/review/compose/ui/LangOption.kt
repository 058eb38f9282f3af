/*
 * Carries a language name, code and count, each of which may be null.
 */
package com.melvovan.mobile.product.review.compose.ui

data class LangOption(val langName: String?, val langCode: String?, val count: Int?)
