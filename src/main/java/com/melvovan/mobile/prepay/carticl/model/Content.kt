/*
 * Holds an optional subtitle, text and text key, all null by default.
 */
package com.melvovan.mobile.prepay.carticl.model

data class Content(val subTitle: String? = null, val text: String? = null, val textKey: String? = null)
