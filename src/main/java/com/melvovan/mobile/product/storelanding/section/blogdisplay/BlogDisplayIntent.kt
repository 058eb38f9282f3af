/*
 * Defines the intent that loads blog display data.
 */
package com.melvovan.mobile.product.storelanding.section.blogdisplay

import com.melvovan.mobile.product.storelanding.data.BlogDisplay
import com.melvovan.mobile.product.storelanding.section.SectionIntent

internal sealed class BlogDisplayIntent {

    /**
     * Implements SectionIntent directly, so dispatchIntent accepts it; data defaults to null.
     */
    data class LoadData(val data: BlogDisplay? = null) : SectionIntent
}
