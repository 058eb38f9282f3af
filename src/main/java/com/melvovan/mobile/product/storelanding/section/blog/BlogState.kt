/*
 * Holds the blog section's UI state: the blog data, which is null by default.
 */
package com.melvovan.mobile.product.storelanding.section.blog

import com.melvovan.mobile.product.storelanding.data.BlogData

data class BlogState(val data: BlogData? = null)
