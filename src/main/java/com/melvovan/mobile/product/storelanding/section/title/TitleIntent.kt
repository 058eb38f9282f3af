/*
 * Defines the title section's intents, and LoadData carries the TitleData that the section loads.
 */
package com.melvovan.mobile.product.storelanding.section.title

import com.melvovan.mobile.product.storelanding.data.TitleData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class TitleIntent : SectionIntent {
    data class LoadData(val titleData: TitleData) : TitleIntent()
}
