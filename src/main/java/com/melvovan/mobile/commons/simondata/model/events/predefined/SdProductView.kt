/*
 * Pairs an SdProduct payload with the fixed event type "product_view" through the SdComposable
 * interface.
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct

class SdProductView(override val properties: SdProduct) : SdComposable {
    override val eventType: String
        get() = "product_view"
}
