/*
 * Defines the two intents this section's view model handles: one replaces the content, the other
 * sets the web view height.
 */
package com.melvovan.mobile.product.storelanding.section.post

import com.melvovan.mobile.product.storelanding.data.TextImageVideo
import com.melvovan.mobile.product.storelanding.section.SectionIntent

internal sealed class TextImageVideoIntent {
    class LoadData(val data: TextImageVideo? = null) : SectionIntent
    class UpdateViewParam(val height: Float = 0f) : SectionIntent
}
