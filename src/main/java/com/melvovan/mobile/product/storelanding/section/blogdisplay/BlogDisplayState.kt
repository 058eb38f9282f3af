/*
 * Holds the blog display section's data, which is null by default.
 */
package com.melvovan.mobile.product.storelanding.section.blogdisplay

import com.melvovan.mobile.product.storelanding.data.BlogDisplay

internal data class BlogDisplayState(val data: BlogDisplay? = null)
