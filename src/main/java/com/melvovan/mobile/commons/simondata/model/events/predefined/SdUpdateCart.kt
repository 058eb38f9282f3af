/*
 * Pairs an SdProduct payload with the fixed event type "update_cart" through the SdComposable
 * interface.
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct

class SdUpdateCart(override val properties: SdProduct) : SdComposable {
    override val eventType: String
        get() = "update_cart"
}
