/*
 * Pairs a label's title text with an icon string.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

data class LabelData(val title: String, val icon: String)
