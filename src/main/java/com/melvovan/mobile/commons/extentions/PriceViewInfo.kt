/*
 * Holds the text, color, paint flag and visibility of one price label.
 */
package com.melvovan.mobile.commons.extentions

import android.view.View

data class PriceViewInfo(
    var text: String? = "",
    var color: Int?,
    val flag: Int? = null,
    var visible: Int? = View.GONE
)
