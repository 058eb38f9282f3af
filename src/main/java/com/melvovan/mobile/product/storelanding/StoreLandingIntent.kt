/*
 * Intents the store landing page sends into its section handling, currently only a data load.
 */
package com.melvovan.mobile.product.storelanding

import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class StoreLandingIntent : SectionIntent {
    data class LoadData(val data: StoreLandingParams) : StoreLandingIntent()
}
