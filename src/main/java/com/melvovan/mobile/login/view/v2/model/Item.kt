/*
 * A content string with optional light and dark icon URLs.
 */
package com.melvovan.mobile.login.view.v2.model

data class Item(val content: String? = null, val iconDarkUrl: String? = null, val iconUrl: String? = null)
