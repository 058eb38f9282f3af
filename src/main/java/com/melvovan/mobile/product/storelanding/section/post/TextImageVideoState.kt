/*
 * Holds the section's content and the web view height in dp, which is 30 until a height is
 * measured.
 */
package com.melvovan.mobile.product.storelanding.section.post

import com.melvovan.mobile.product.storelanding.data.TextImageVideo

internal data class TextImageVideoState(
    val data: TextImageVideo? = null,
    val height: Float = 30f
)
