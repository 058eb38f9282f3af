/*
 * Wraps an SdProduct as an SdComposable event whose event type is always the string
 * "remove_from_cart".
 */
package com.melvovan.mobile.commons.simondata.model.events.predefined

import com.melvovan.mobile.commons.simondata.SdComposable
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct

class SdRemoveFromCart(override val properties: SdProduct) : SdComposable {
    override val eventType: String
        get() = "remove_from_cart"
}
