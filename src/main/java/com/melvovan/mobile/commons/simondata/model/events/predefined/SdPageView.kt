/*
 * Pairs an SdProduct payload with the fixed event type "page_view" through the SdComposable
 * interface.
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct

class SdPageView(override val properties: SdProduct) : SdComposable {
    override val eventType: String
        get() = "page_view"
}
