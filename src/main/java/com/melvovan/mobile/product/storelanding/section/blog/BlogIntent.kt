/*
 * Defines a load intent for the blog section that may carry blog data, which is null by default.
 */
package com.melvovan.mobile.product.storelanding.section.blog

import com.melvovan.mobile.product.storelanding.data.BlogData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class BlogIntent {
    data class LoadData(val data: BlogData? = null) : SectionIntent
}
