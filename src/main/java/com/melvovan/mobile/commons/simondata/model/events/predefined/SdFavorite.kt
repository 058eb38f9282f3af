/*
 * Wraps an SdProduct as an SdComposable event whose event type is always the string "favorite".
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct

class SdFavorite(override val properties: SdProduct) : SdComposable {
    override val eventType: String
        get() = "favorite"
}
